package app.home;

import com.obsazo.dailywallpapers.R;

/** Opens all popular. */
class PopularAllClickListener extends RecentAllClickListener {
    /**
     * Position 1 opens the wallpaper grid in popular order, titled with the popular string.
     */
    PopularAllClickListener(HomeFragment home) {
        super(home, 1, R.string.popular);
    }
}
