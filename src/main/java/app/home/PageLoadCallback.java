/*
 * Bridges LoadWallpapers to a WallpapersFragment. A null entry marks the loading row while a
 * request runs. The page's items then replace it, the page counter advances, and isOver records
 * whether paging should stop.
 */
package app.home;

import com.obsazo.utils.AdLoader;
import java.util.ArrayList;
import app.interfaces.WallpaperListener;
import app.items.ItemWallpaper;

/** Adds a loaded page to the grid; a short page is the last. */
class PageLoadCallback implements WallpaperListener {
    final WallpapersFragment fragment;

    PageLoadCallback(WallpapersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onListLoading() {
        fragment.wallpapers.add(null);
        fragment.wallpaperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onListLoaded(String code, ArrayList<ItemWallpaper> list) {
        // A fragment that is no longer attached to an activity is left untouched.
        if (fragment.getActivity() != null) {
            fragment.wallpapers.remove(null);
            fragment.wallpapers.addAll(list);
            if (fragment.loadType != 3) {
                new AdLoader(fragment.getActivity()).saveWallpapers("latest", list);
            }
            fragment.page++;
            // A page with fewer than six items, such as a page of four, counts as the last page.
            fragment.isOver = list.size() < 6;
            fragment.wallpaperAdapter.notifyDataSetChanged();
        }
    }
}
