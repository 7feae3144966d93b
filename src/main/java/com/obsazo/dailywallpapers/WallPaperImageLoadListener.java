/*
 * Fresco controller listener for one pager page. It hides that page's progress bar once the final
 * image is set or the load fails, so the spinner stops in both cases, then passes the event on to
 * the base class.
 */
package com.obsazo.dailywallpapers;

import android.graphics.drawable.Animatable;
import android.view.View;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

class WallPaperImageLoadListener extends BaseControllerListener<ImageInfo> {
    final CircularProgressBar progressBar;
    final WallPaperDetailsActivity.ImagePagerAdapter owner;

    WallPaperImageLoadListener(WallPaperDetailsActivity.ImagePagerAdapter owner, CircularProgressBar progressBar) {
        this.owner = owner;
        this.progressBar = progressBar;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // Runs only for the final image, not for intermediate results, so the spinner stays until
        // the full image arrives.
        progressBar.setVisibility(View.GONE);
        super.onFinalImageSet(id, imageInfo, animatable);
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        // On failure the spinner is hidden too; without this it would keep spinning over an empty
        // page.
        progressBar.setVisibility(View.GONE);
        super.onFailure(id, throwable);
    }
}
