/*
 * Reads and writes one private SharedPreferences file holding the wallpaper type, the GIF switch,
 * the remembered login and the session. saveSession and loadSession copy the logged-in flag and
 * the user's id, name and email between AppState and this file. WallpaperApp loads the session at
 * start.
 */
package com.obsazo.utils;

import android.content.*;

/** The user's settings and session, kept in SharedPreferences. */
public class UserPreferences {
    final SharedPreferences prefs;

    public UserPreferences(Context context) {
        prefs = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    public String getWallType() {
        // Defaults to "Portrait" when nothing has been saved.
        return prefs.getString("wall_type", "Portrait");
    }

    public void setWallType(String type) {
        prefs.edit().putString("wall_type", type).apply();
    }

    public boolean isGifEnabled() {
        return prefs.getBoolean("gif_enabled", false);
    }

    public void setGifEnabled(boolean enabled) {
        prefs.edit().putBoolean("gif_enabled", enabled).apply();
    }

    public boolean isRemembered() {
        return prefs.getBoolean("remember", false);
    }

    public String getEmail() {
        return prefs.getString("email", "");
    }

    public String getPassword() {
        return prefs.getString("password", "");
    }

    public void setRemember(boolean remember, String email, String password) {
        // Unchecking remember also blanks the saved email and password, so turning it off clears
        // them too.
        prefs.edit().putBoolean("remember", remember).putString("email", remember ? email : "")
                .putString("password", remember ? password : "").apply();
    }

    /** Keeps AppState's user for the next start. */
    public void saveSession() {
        // apply() updates the in-memory values at once and writes the file in the background.
        prefs.edit().putBoolean("logged_in", AppState.isLoggedIn).putString("user_id", AppState.userId)
                .putString("user_name", AppState.userName).putString("user_email", AppState.userEmail).apply();
    }

    public void loadSession() {
        AppState.isLoggedIn = prefs.getBoolean("logged_in", false);
        AppState.userId = prefs.getString("user_id", "");
        AppState.userName = prefs.getString("user_name", "");
        AppState.userEmail = prefs.getString("user_email", "");
    }
}
