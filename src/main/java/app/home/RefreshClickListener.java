/*
 * Reloads the wallpapers fragment with the filter currently selected in the filter adapter,
 * clearing the shown list first.
 */
package app.home;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final WallpapersFragment fragment;

    RefreshClickListener(WallpapersFragment fragment) {
        this.fragment = fragment;
    }

    // Updating variables and lists, then loading again

    @Override
    public void onClick(View v) {
        fragment.selectedFilter = fragment.filterAdapter.getSelected();

        fragment.wallpapers.clear();
        if (fragment.wallpaperAdapter != null) {
            // Tells the adapter about the emptied list at once, so stale rows do not stay on
            // screen while the new load runs.
            fragment.wallpaperAdapter.notifyDataSetChanged();
        }
        // For any load type other than 3, paging restarts at page 1 with the scroll and end flags
        // cleared; type 3 keeps its paging state.
        if (fragment.loadType != 3) {
            fragment.page = 1;
            fragment.isScroll = false;
            fragment.isOver = false;

        }
        fragment.loadWallpapers();
    }
}
