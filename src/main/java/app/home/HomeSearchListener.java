package app.home;

import android.content.Intent;
import android.support.v7.widget.SearchView;

import com.obsazo.dailywallpapers.SearchWallActivity;
import com.obsazo.utils.AppState;

class HomeSearchListener implements SearchView.OnQueryTextListener {
    final HomeFragment fragment;

    HomeSearchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    // Fires during search query input (Typing)

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView's default handling; nothing is searched
        // until submit.
        return false;
    }

    // Fires when search query is submitted

    @Override
    public boolean onQueryTextSubmit(String query) {
        // fire intent to start SearchWallActivity
        AppState.searchQuery = query;
        // The query travels through shared AppState, not as an intent extra, so it must be set
        // before the activity starts.
        Intent intent = new Intent(fragment.getActivity(), SearchWallActivity.class);
        fragment.startActivity(intent);
        // True marks the submit as handled so the SearchView takes no default action.
        return true;
    }
}
