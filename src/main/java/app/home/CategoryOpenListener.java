/*
 * Opens the wallpaper list for a tapped category on top of the current screen, with the tap
 * arriving through the InterAdListener callback. The tapped row is mapped to an index in the
 * parent fragment's category list. That category's id and name go into a new WallpapersFragment's
 * arguments. The visible fragment is hidden, the new one is added and pushed on the back stack
 * under the category name, and the action bar title is set to match.
 */
package app.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.obsazo.dailywallpapers.MainActivity;
import com.obsazo.dailywallpapers.R;

import app.interfaces.InterAdListener;

class CategoryOpenListener implements InterAdListener {
    final CategoryListFragment parentFragment;

    CategoryOpenListener(CategoryListFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    // When a category is tapped

    // @pos Position of the category in list
    @Override
    public void onClick(int pos, String categoryName) {
        // The incoming position counts rows of the possibly filtered adapter; going through the
        // row's id and getPosition turns it into an index into parentFragment.categories, which
        // every later line reads.
        pos = parentFragment.getPosition(parentFragment.categoryAdapter.getID(pos));
        // opening the CategoryFragment, with the appropriate categoryid
        Fragment categoryFragment = new WallpapersFragment();

        Bundle cat_bundle = new Bundle();
        cat_bundle.putString("cid", parentFragment.categories.get(pos).getId());
        cat_bundle.putString("cname", parentFragment.categories.get(pos).getName());
        cat_bundle.putString("from", "");
        categoryFragment.setArguments(cat_bundle);

        FragmentTransaction fragmentTransaction = parentFragment.getFragmentManager().beginTransaction();
        // adding animation to fragment transaction
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Picks the fragment to hide by using the back-stack entry count as an index into the
        // manager's fragment list: with no entries it hides the first fragment, with one entry the
        // second, and so on.
        fragmentTransaction.hide(parentFragment.getFragmentManager().getFragments().get(parentFragment.getFragmentManager().getBackStackEntryCount()));
        fragmentTransaction.add(R.id.frame_layout, categoryFragment, parentFragment.categories.get(pos).getName());
        fragmentTransaction.addToBackStack(parentFragment.categories.get(pos).getName());
        fragmentTransaction.commit();
        ((MainActivity) parentFragment.getActivity()).getSupportActionBar().setTitle(parentFragment.categories.get(pos).getName());
    }
}
