// Stand-in for the ad SDK's InterstitialAd: once shown, it closes at once.
package com.google.android.gms.ads;
public class InterstitialAd {
  AdListener listener;
  boolean loaded;
  public InterstitialAd(android.content.Context context) {}
  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }
  public void loadAd() {
    // Loads at once; the SDK loads asynchronously.
    loaded = true;
  }
  public boolean isLoaded() {
    return loaded;
  }
  public void show() {
    if (loaded) {
      loaded = false;
      listener.onAdClosed();
    }
  }
  public boolean isShowing() {
    return false;
  }
  public void dismiss() {}
}
