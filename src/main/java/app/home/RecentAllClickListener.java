/*
 * Handles the view-all buttons on Home. pos chooses the screen and title is the string resource
 * used as its name. The one-argument constructor defaults to the recently viewed grid (6).
 */
package app.home;

import android.support.v4.app.Fragment;
import android.view.View;
import com.obsazo.dailywallpapers.*;

/** Opens the recent grid; subclasses open other lists (pos -1: categories). */
class RecentAllClickListener implements View.OnClickListener {
    final HomeFragment home;
    final int pos, title;

    RecentAllClickListener(HomeFragment home) {
        this(home, 6, R.string.recent_viewed);
    }

    RecentAllClickListener(HomeFragment home, int pos, int title) {
        this.home = home;
        this.pos = pos;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        open(pos < 0 ? new CategoryListFragment() : new WallpapersFragment(pos), home.getString(title));
    }

    /**
     * Switching goes through MainActivity, so Home must be attached to it.
     */
    void open(Fragment fragment, String name) {
        ((MainActivity) home.getActivity()).switchFragment(fragment, name, home.getFragmentManager());
    }
}
