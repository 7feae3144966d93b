package com.obsazo.utils;

import java.util.ArrayList;

import app.items.*;

/** State shared by the screens while the app runs. */
public class AppState {
    public static boolean isLoggedIn = false;
    public static boolean gifEnabled = false;
    // Allowed wallpaper types, from get_app_details; all are allowed until the server says otherwise.
    public static boolean isPortrait = true, isLandscape = true, isSquare = true;
    /**
     * Set when the wallpaper type changes; SettingActivity restarts the main screen while it is
     * true.
     */
    public static boolean isRecreate = false;
    /**
     * Read and cleared by ProfileActivity.onResume, which then shows AppState without fetching.
     */
    public static boolean profileUpdated = false;
    public static String userId = "", userName = "", userEmail = "";
    public static String searchQuery = "";
    public static ArrayList<ItemWallpaperId> wallpaperIds = new ArrayList<>();
    // The list that the details screen shows.
    public static ArrayList<ItemWallpaper> wallpaperList = new ArrayList<>();
    public static ArrayList<ItemWallpaper> gifList = new ArrayList<>();

    /**
     * Allowed types in a fixed order: Portrait, Landscape, Square. The list is empty if none is
     * allowed.
     */
    public static ArrayList<String> allowedTypes() {
        ArrayList<String> types = new ArrayList<>();
        if (isPortrait) {
            types.add("Portrait");
        }
        if (isLandscape) {
            types.add("Landscape");
        }
        if (isSquare) {
            types.add("Square");
        }
        return types;
    }
}
