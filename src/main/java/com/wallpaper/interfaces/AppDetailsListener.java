package com.wallpaper.interfaces;

/** Told of get_app_details: whether the server answered ("1"), GIFs on, and the allowed types. */
public interface AppDetailsListener {
    void onDetailsLoaded(String success, boolean gifEnabled, boolean portrait, boolean landscape, boolean square);
}
