/*
 * Filters the category list fragment's adapter as the user types in its search view; submitting
 * does nothing more.
 */
package app.home;

import android.support.v7.widget.SearchView;

class FilterSearchListener implements SearchView.OnQueryTextListener {
    final CategoryListFragment parentFragment;

    FilterSearchListener(CategoryListFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    // Fires during search query input (Typing)

    @Override
    public boolean onQueryTextChange(String newText) {
        // Text changes while the search view is collapsed are ignored, and nothing is filtered
        // before the adapter has been created.
        if (!parentFragment.searchView.isIconified()) {
            if (parentFragment.categoryAdapter != null) {
                parentFragment.categoryAdapter.getFilter().filter(newText);
                parentFragment.categoryAdapter.notifyDataSetChanged();
            }
        }
        // Returning false leaves the SearchView free to apply its own handling of the change.
        return false;
    }

    // Fires when search query is submitted

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled, so the SearchView's default submit action
        // does not run.
        return true;
    }
}
