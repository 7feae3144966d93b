/*
 * Builds the URL for the GIF at the viewer's current position off the main thread. Then, on the
 * main thread, it gives Fresco a controller that autoplays the GIF and reports to the viewer's
 * listener.
 */
package com.obsazo.dailywallpapers;

import android.os.AsyncTask;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.obsazo.utils.AppState;

/** Plays the viewer's GIF. */
class LoadGifTask extends AsyncTask<String, Void, String> {
    final GIFsViewActivity activity;

    LoadGifTask(GIFsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... position) {
        // The varargs argument is ignored; the index comes from the activity's position field.
        return activity.windowStyler.getImageUrl(AppState.gifList.get(activity.position).getImage(), "");
    }

    @Override
    protected void onPostExecute(String url) {
        activity.gifView.setController(Fresco.newDraweeControllerBuilder().setUri(url).setAutoPlayAnimations(true)
                .setControllerListener(activity.imageRequestListener).build());
    }
}
