/*
 * Turns a tap in a Home wallpaper row into a showInterAd call that carries the position and the
 * row name, which defaults to "recent".
 */
package app.home;

import app.interfaces.ClickListener;

/** Shows a tapped recent wallpaper; subclasses serve other rows. */
class RecentClickListener implements ClickListener {
    final HomeFragment home;
    final String row;

    RecentClickListener(HomeFragment home) {
        this(home, "recent");
    }

    RecentClickListener(HomeFragment home, String row) {
        this.home = home;
        this.row = row;
    }

    @Override
    public void onPositionSelected(int position) {
        home.layoutHelper.showInterAd(position, row);
    }
}
