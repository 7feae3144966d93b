/*
 * Reuses WallpapersFragment, fixing its constructor argument at 3.
 */
package com.wallpaper.fragments;

/** The GIFs grid. */
public class GifsFragment extends app.home.WallpapersFragment {
    public GifsFragment() {
        super(3);
    }
}
