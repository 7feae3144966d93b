/*
 * Sends a tap on a row in the category list fragment's RecyclerView into the layout helper's
 * interstitial-ad flow, passing the tapped position.
 */
package app.home;

import android.view.View;

import com.obsazo.utils.RecyclerClickHelper;

class HomeItemClickListener implements RecyclerClickHelper.OnItemClickListener {
    final CategoryListFragment parentFragment;

    HomeItemClickListener(CategoryListFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    // List item clicked

    @Override
    public void onItemClick(View view, int position) {
        parentFragment.layoutHelper.showInterAd(position, "");
    }
}
