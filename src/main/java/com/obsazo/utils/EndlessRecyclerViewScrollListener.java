/*
 * Fires onLoadMore when the list's last item comes into view, at most once for each item count.
 */
package com.obsazo.utils;

import android.support.v7.widget.*;

/** Calls onLoadMore when the list shows its last item, once for each count of items. */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    final LinearLayoutManager layoutManager;
    int currentPage = 1;
    int loadedItemCount = -1;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        // For example, with 20 items and position 19 visible, 19 + 1 >= 20, so loadedItemCount
        // becomes 20 and onLoadMore(2, 20) runs. Later scrolls do nothing until the count changes,
        // and an empty list never fires.
        if (totalItemCount > 0 && totalItemCount != loadedItemCount
                && layoutManager.findLastVisibleItemPosition() + 1 >= totalItemCount) {
            loadedItemCount = totalItemCount;
            onLoadMore(++currentPage, totalItemCount);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
