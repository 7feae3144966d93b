/*
 * Turns a tap on a featured pager page into an interstitial-ad request that carries the pager's
 * current item index and the "featured" source tag.
 */
package app.home;

import android.view.View;

class FeaturedClickListener implements View.OnClickListener {
    final HomeFragment.HomePagerAdapter adapter;

    FeaturedClickListener(HomeFragment.HomePagerAdapter adapter) {
        this.adapter = adapter;
    }

    // When user taps an item from vp

    @Override
    public void onClick(View v) {
        adapter.homeFragment.layoutHelper.showInterAd(adapter.homeFragment.viewPager.getCurrentItem(), "featured");
    }
}
