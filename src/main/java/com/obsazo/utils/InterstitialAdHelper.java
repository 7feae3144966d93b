/*
 * Keeps one interstitial ad in static fields shared by every instance. A new instance replaces the
 * ad and its listener, and the count of openings runs across the whole process.
 */
package com.obsazo.utils;

import android.content.Context;

import com.google.android.gms.ads.*;

/** Loads the interstitial ad and shows it on every third item opened. */
public class InterstitialAdHelper {
    static InterstitialAd interstitialAd;
    static int openCount = 0;

    public InterstitialAdHelper(Context context, AdListener listener) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdListener(listener);
    }

    public void loadInterstitialAd() {
        interstitialAd.loadAd();
    }

    static void showIfDue() {
        openCount++;
        // Shows the ad on the 3rd, 6th, 9th call and so on, but only if an ad has loaded; a due
        // opening without a loaded ad is not tried again.
        if (openCount % 3 == 0 && interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
