package app.home;

/** Shows a tapped popular wallpaper. */
class PopularClickListener extends RecentClickListener {
    PopularClickListener(HomeFragment home) {
        // The row name tells HomeAdListener which list to open.
        super(home, "popular");
    }
}
