package com.obsazo.dailywallpapers;

import android.graphics.drawable.Animatable;
import android.view.View;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Hides a page's spinner once its image finishes loading, whether it succeeds or fails.
 */
class WallPaperImageLoadListener extends c.b.f.c.f_2<c.b.h.h.f_2> {
    final CircularProgressBar progressBar;
    final WallPaperDetailsActivity.ImagePagerAdapter owner;

    WallPaperImageLoadListener(WallPaperDetailsActivity.ImagePagerAdapter owner, CircularProgressBar progressBar) {
        this.owner = owner;
        this.progressBar = progressBar;
    }

    @Override
    public void a(String id, c.b.h.h.f_2 imageInfo, Animatable animatable) {
        // Callback for a finished image load.
        progressBar.setVisibility(View.GONE);
        super.a(id, imageInfo, animatable);
    }

    @Override
    public void a(String id, Throwable throwable) {
        // Callback for a failed image load; the spinner must also stop here.
        progressBar.setVisibility(View.GONE);
        super.a(id, throwable);
    }
}
