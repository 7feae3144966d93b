/*
 * Applies the app-details result and then starts the main screen. Only a success of "1" stores the
 * GIF flag, in preferences and in AppState, and sets the portrait, landscape and square flags.
 * Either way, Home is shown, the drawer's Home item is checked, and the interstitial and banner
 * ads are loaded.
 */
package com.obsazo.dailywallpapers;

import com.obsazo.utils.AppState;
import com.wallpaper.interfaces.AppDetailsListener;

import app.home.HomeFragment;

/** Keeps the app details, if any came, then opens Home. */
class AppDetailsCallback implements AppDetailsListener {
    final MainActivity activity;

    AppDetailsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDetailsLoaded(String success, boolean gifEnabled, boolean portrait, boolean landscape, boolean square) {
        if (success.equals("1")) {
            activity.prefs.setGifEnabled(gifEnabled);
            AppState.gifEnabled = gifEnabled;
            activity.updateGifMenuVisibility();
            AppState.isPortrait = portrait;
            AppState.isLandscape = landscape;
            AppState.isSquare = square;
        }
        activity.switchFragment(new HomeFragment(), activity.getString(R.string.home), activity.fragmentManager);
        activity.navigationView.setCheckedItem(R.id.nav_home);
        activity.interstitialHelper.loadInterstitialAd();
        activity.adLoader.loadBannerAd();
    }
}
