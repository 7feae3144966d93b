/*
 * Jumps the wallpapers fragment's RecyclerView straight back to its first item.
 */
package app.home;

import android.view.View;

class ScrollToTopClickListener implements View.OnClickListener {
    final WallpapersFragment fragment;

    ScrollToTopClickListener(WallpapersFragment fragment) {
        this.fragment = fragment;
    }

    // Going to top of recyclerview

    @Override
    public void onClick(View v) {
        fragment.recyclerView.scrollToPosition(0);
    }
}
