/*
 * Hides the GIF viewer's progress spinner once Fresco has set the final image.
 */
package com.obsazo.dailywallpapers;

import android.graphics.drawable.Animatable;
import android.view.View;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/** Hides the GIF viewer's spinner when done. */
class GifControllerListener extends BaseControllerListener<ImageInfo> {
    final GIFsViewActivity activity;

    GifControllerListener(GIFsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        // A failed load takes the same path, so the spinner disappears whether or not the GIF
        // arrived.
        onFinalImageSet(id, null, null);
    }
}
