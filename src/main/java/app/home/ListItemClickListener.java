/*
 * Passes a wallpaper position picked in the wallpapers fragment's list into the layout helper's
 * interstitial-ad flow.
 */
package app.home;

import app.interfaces.ClickListener;

class ListItemClickListener implements ClickListener {
    final WallpapersFragment fragment;

    ListItemClickListener(WallpapersFragment fragment) {
        this.fragment = fragment;
    }

    // Position clicked in LIst

    @Override
    public void onPositionSelected(int position) {
        fragment.layoutHelper.showInterAd(position, "");
    }
}
