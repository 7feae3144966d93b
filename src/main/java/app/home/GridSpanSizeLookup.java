/*
 * Gives the adapter's progress row the full grid width, so the loading indicator fills a whole
 * row, while each wallpaper cell takes one span.
 */
package app.home;

import android.support.v7.widget.GridLayoutManager;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final WallpapersFragment fragment;

    GridSpanSizeLookup(WallpapersFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public int getSpanSize(int position) {
        return fragment.wallpaperAdapter.isProgressPos(position) ? fragment.gridLayoutManager.getSpanCount() : 1;
    }
}
