/*
 * Marks the tapped row of the wallpapers fragment's filter list as selected; the refresh button
 * reads that selection back when it reloads.
 */
package app.home;

import android.view.View;

import com.obsazo.utils.RecyclerClickHelper;

class ItemTapListener implements RecyclerClickHelper.OnItemClickListener {
    final WallpapersFragment fragment;

    ItemTapListener(WallpapersFragment fragment) {
        this.fragment = fragment;
    }

    // When an item is tapped from the list

    @Override
    public void onItemClick(View view, int position) {
        fragment.filterAdapter.setSelected(position);
    }
}
