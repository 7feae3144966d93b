/*
 * Each click calls toggleDetails on the activity it was built with, whatever view was clicked.
 */
package com.obsazo.dailywallpapers;

import android.view.View;

class WallPaperDetailsClickListener implements View.OnClickListener {
    final WallPaperDetailsActivity activity;

    WallPaperDetailsClickListener(WallPaperDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleDetails();
    }
}
