/*
 * Keeps the favorites store in step with the like button on one featured pager page. Liking saves
 * the featured item at the bound position, unliking removes it by id, and each case shows a
 * snackbar inside that page's layout.
 */
package app.home;

import android.widget.RelativeLayout;

import com.obsazo.dailywallpapers.R;
import com.like.LikeButton;
import com.like.OnLikeListener;

class FavoriteLikeListener implements OnLikeListener {
    final HomeFragment.HomePagerAdapter adapter;
    /**
     * Index of the page in featuredItems, fixed when the page was instantiated; it must still
     * index the same item in that list when the user taps.
     */
    final int position;
    final RelativeLayout layout;

    FavoriteLikeListener(HomeFragment.HomePagerAdapter adapter, int position, RelativeLayout layout) {
        this.adapter = adapter;
        this.position = position;
        this.layout = layout;
    }

    // When user likes an item from vp

    @Override
    public void liked(LikeButton button) {
        // updating the wallpapers database
        adapter.homeFragment.dataStore.addToFav(adapter.homeFragment.featuredItems.get(position));
        adapter.homeFragment.layoutHelper.showSnackBar(layout, adapter.homeFragment.getActivity().getString(R.string.added_to_fav));
    }

    // When user removes the item from favorites

    @Override
    public void unLiked(LikeButton button) {
        // updating the wallpapers database
        adapter.homeFragment.dataStore.removeFromFav(adapter.homeFragment.featuredItems.get(position).getId());
        adapter.homeFragment.layoutHelper.showSnackBar(layout, adapter.homeFragment.getActivity().getString(R.string.removed_from_fav));
    }
}
