package com.obsazo.dailywallpapers;

import com.google.android.gms.ads.AdListener;

/** Loads the next interstitial once the shown one is closed. */
class InterstitialCallback extends AdListener {
    final MainActivity activity;

    InterstitialCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.interstitialHelper.loadInterstitialAd();
    }
}
