// Stand-in for the ad SDK's AdView.
package com.google.android.gms.ads;
public class AdView extends android.widget.TextView {
  public AdView(android.content.Context context) {
    super(context);
  }
  public void loadAd() {
    setText("Ad");
  }
}
