/*
 * When set is clicked, starts the activity's inner ImageActionTask in "set" mode with the image of
 * the wallpaper at that position in AppState.wallpaperList. The name argument is not used.
 */
package com.obsazo.dailywallpapers;

import com.obsazo.utils.AppState;
import com.wallpaper.interfaces.SetWallpaperListener;

class WallPaperSetCallback implements SetWallpaperListener {
    final WallPaperViewActivity activity;

    WallPaperSetCallback(WallPaperViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetClicked(int position, String name) {
        activity.new ImageActionTask("set").execute(AppState.wallpaperList.get(position).getImage());
    }
}
