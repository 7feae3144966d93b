package com.obsazo.dailywallpapers;

import com.facebook.soloader.SoLoader;

/** The host's part under Robolectric: SoLoader cannot load native code on the JVM. */
public class TestWallpaperApp extends WallpaperApp {

    @Override
    public void onCreate() {
        // Set before super.onCreate so SoLoader is in test mode from the start.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
