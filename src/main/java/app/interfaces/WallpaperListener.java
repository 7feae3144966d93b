/*
 * Receives wallpaper page loads: a start signal, then a code and the items.
 */
package app.interfaces;

import java.util.ArrayList;

import app.items.ItemWallpaper;

public interface WallpaperListener {
    void onListLoading();

    void onListLoaded(String responseCode, ArrayList<ItemWallpaper> wallpapers);
}
