/*
 * Loads the next page of wallpapers when the base endless-scroll listener reports the end of the
 * list, or hides the adapter's progress row once the fragment says no pages remain.
 */
package app.home;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.obsazo.utils.EndlessRecyclerViewScrollListener;

class EndlessScrollListener extends EndlessRecyclerViewScrollListener {
    final WallpapersFragment fragment;

    EndlessScrollListener(WallpapersFragment fragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = fragment;
    }

    // Endless scrolling event

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        if (!fragment.isOver) {
            // Posting with zero delay runs the load on a later pass of the looper instead of
            // inside the scroll callback.
            new Handler().postDelayed(new DelayedLoadRunnable(this), 0);
        } else {
            fragment.wallpaperAdapter.hideProgress();
        }
    }
}
