package app.home;

/** Shows a tapped latest wallpaper. */
class LatestClickListener extends RecentClickListener {
    LatestClickListener(HomeFragment home) {
        // The row name tells HomeAdListener which list to open.
        super(home, "latest");
    }
}
