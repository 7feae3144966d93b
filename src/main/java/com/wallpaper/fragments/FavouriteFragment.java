/*
 * Reuses WallpapersFragment, fixing its constructor argument at 5.
 */
package com.wallpaper.fragments;

/** The favourites grid. */
public class FavouriteFragment extends app.home.WallpapersFragment {
    public FavouriteFragment() {
        super(5);
    }
}
