/*
 * Receives Home data loads: onReset before a request, then one call with a code, the three
 * wallpaper rows, the categories and the latest ids.
 */
package app.interfaces;

import java.util.ArrayList;

import app.items.*;

public interface HomeListener {
    void onReset();

    void onDataLoaded(String responseCode, ArrayList<ItemWallpaper> featured, ArrayList<ItemWallpaper> latest,
                      ArrayList<ItemWallpaper> popular, ArrayList<ItemCategory> categories,
                      ArrayList<ItemWallpaperId> wallpapersId);
}
