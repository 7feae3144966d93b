/*
 * Opens the wallpaper details screen for a tap in one of Home's rows. It first fills the shared
 * AppState.wallpaperList with that row's items, so the position indexes the right list.
 */
package app.home;

import android.content.Intent;
import com.obsazo.dailywallpapers.WallPaperDetailsActivity;
import com.obsazo.utils.AppState;
import app.interfaces.InterAdListener;

/** Opens a tapped Home wallpaper. */
class HomeAdListener implements InterAdListener {
    final HomeFragment home;

    HomeAdListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(int position, String type) {
        AppState.wallpaperList.clear();
        // Any type other than featured, recent or latest falls through to the popular list.
        AppState.wallpaperList.addAll(type.equals("featured") ? home.featuredItems : type.equals("recent")
                ? home.recentItems : type.equals("latest") ? home.latestItems : home.popularItems);
        home.startActivity(new Intent(home.getActivity(), WallPaperDetailsActivity.class).putExtra("pos", position));
    }
}
