/*
 * Drives the category list fragment's loading state: the progress bar shows when loading starts,
 * and when categories arrive they are appended to the fragment's list, the bar is hidden and the
 * adapter rebound.
 */
package app.home;

import android.view.View;

import java.util.ArrayList;

import app.interfaces.CategoryListener;
import app.items.ItemCategory;

class ListLoadCallback implements CategoryListener {
    final CategoryListFragment parentFragment;

    ListLoadCallback(CategoryListFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    // List loading is started

    @Override
    public void onListLoading() {
        parentFragment.progressBar.setVisibility(View.VISIBLE);
    }

    // List loaded

    @Override
    public void onListLoaded(String responseCode, ArrayList<ItemCategory> loadedCategories) {
        // Skips everything when the fragment has lost its activity before the load finished, so no
        // views or adapters are touched.
        if (parentFragment.getActivity() != null) {
            parentFragment.categories.addAll(loadedCategories);
            parentFragment.progressBar.setVisibility(View.INVISIBLE);
            parentFragment.bindAdapter();
        }
    }
}
