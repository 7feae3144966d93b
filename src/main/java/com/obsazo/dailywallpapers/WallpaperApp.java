package com.obsazo.dailywallpapers;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.*;
import com.obsazo.utils.UserPreferences;

/** Starts Fresco before any view of it inflates, and restores the session of the last run. */
public class WallpaperApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any Drawee view is created or inflated.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        // Restores AppState's user before any screen reads it.
        new UserPreferences(this).loadSession();
    }
}
