/*
 * Receives home-screen load results for HomeFragment. onReset empties every list and the shared
 * wallpaper id list, then swaps the content for the progress bar. onDataLoaded appends the fetched
 * featured, latest, popular and category lists, adds recent wallpapers read from the local store
 * and stores the wallpaper ids in AppState. It then calls bindAdapters, which shows the content
 * again.
 */
package app.home;

import android.view.View;

import com.obsazo.utils.AppState;

import java.util.ArrayList;

import app.interfaces.HomeListener;
import app.items.ItemCategory;
import app.items.ItemWallpaper;
import app.items.ItemWallpaperId;

class HomeDataCallback implements HomeListener {
    final HomeFragment fragment;

    HomeDataCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    // Data successful fetched from server

    @Override
    public void onDataLoaded(String responseCode, ArrayList<ItemWallpaper> featured, ArrayList<ItemWallpaper> latest, ArrayList<ItemWallpaper> popular, ArrayList<ItemCategory> categories, ArrayList<ItemWallpaperId> wallpapersId) {
        // The fragment may have lost its activity by the time the load finishes; skipping then
        // keeps the later steps from touching its views and resources.
        if (fragment.getActivity() != null) {
            fragment.featuredItems.addAll(featured);
            fragment.latestItems.addAll(latest);
            fragment.popularItems.addAll(popular);
            fragment.categories.addAll(categories);
            // A failure reading recent wallpapers is only printed, so the rest of the home data
            // still binds, with an empty recent row.
            try {
                fragment.recentItems.addAll(fragment.dataStore.getRecentWallpapers(fragment.orientationPrefs.getWallType(), "", "10"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppState.wallpaperIds.addAll(wallpapersId);
            // binding all adapters
            fragment.bindAdapters();
        }
    }

    // Clearing the lists

    @Override
    public void onReset() {
        AppState.wallpaperIds.clear();
        fragment.featuredItems.clear();
        fragment.recentItems.clear();
        fragment.latestItems.clear();
        fragment.popularItems.clear();
        fragment.categories.clear();
        // The pager adapter exists only after the first bind, so a reset before then skips the
        // notify.
        if (fragment.pagerAdapter != null) {
            fragment.pagerAdapter.notifyDataSetChanged();
        }
        fragment.mainContent.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
    }
}
