/*
 * Adds a WallpapersFragment built with 4 straight into the window's content view; the screen has
 * no layout file of its own.
 */
package com.obsazo.dailywallpapers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import app.home.WallpapersFragment;

/** The wallpapers found for AppState.searchQuery. */
public class SearchWallActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WallpapersFragment(4), "").commit();
    }
}
