/*
 * Opens the details screen for a wallpaper picked in the wallpapers fragment, passing its position
 * as the "pos" extra.
 */
package app.home;

import android.content.Intent;

import com.obsazo.dailywallpapers.WallPaperDetailsActivity;
import com.obsazo.utils.AppState;

import app.interfaces.InterAdListener;

class WallpaperOpenListener implements InterAdListener {
    final WallpapersFragment fragment;

    WallpaperOpenListener(WallpapersFragment fragment) {
        this.fragment = fragment;
    }

    // open the clicked wallpaper

    @Override
    public void onClick(int position, String categoryId) {
        Intent intent = new Intent(fragment.getActivity(), WallPaperDetailsActivity.class);
        intent.putExtra("pos", position);
        // The details screen gets the list through the shared AppState list, not the intent, so
        // that list is refilled with the fragment's wallpapers; "pos" indexes into it.
        AppState.wallpaperList.clear();
        AppState.wallpaperList.addAll(fragment.wallpapers);
        fragment.startActivity(intent);

    }
}
