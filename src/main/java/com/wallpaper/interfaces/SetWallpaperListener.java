/*
 * Single-method callback that receives a position and a name.
 */
package com.wallpaper.interfaces;

public interface SetWallpaperListener {
    void onSetClicked(int position, String name);
}
