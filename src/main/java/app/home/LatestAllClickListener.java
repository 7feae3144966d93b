package app.home;

import com.obsazo.dailywallpapers.R;

/** Opens all latest. */
class LatestAllClickListener extends RecentAllClickListener {
    /**
     * Position 0 opens the wallpaper grid in latest order, titled with the latest string.
     */
    LatestAllClickListener(HomeFragment home) {
        super(home, 0, R.string.latest);
    }
}
