/*
 * Shows the wallpapers fragment's scroll-to-top button once the grid has scrolled past its first
 * rows, and hides it otherwise.
 */
package app.home;

import android.support.v7.widget.RecyclerView;

class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    final WallpapersFragment fragment;

    ScrollVisibilityListener(WallpapersFragment fragment) {
        this.fragment = fragment;
    }

    // Showing/Hiding scroll to top btn

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Checked on every scroll event: a first visible position of 7 or more shows the button,
        // and 6 or less hides it.
        if (fragment.gridLayoutManager.findFirstVisibleItemPosition() > 6) {
            fragment.scrollTopButton.show();
        } else {
            fragment.scrollTopButton.hide();
        }
    }
}
