package com.wallpaper.interfaces;

/** Told of get_app_details: server answered ("1"), GIFs on, allowed types. */
public interface AppDetailsListener {
    /**
     * With success "0", gifEnabled is false and all three types are true.
     */
    void onDetailsLoaded(String success, boolean gifEnabled, boolean portrait, boolean landscape, boolean square);
}
