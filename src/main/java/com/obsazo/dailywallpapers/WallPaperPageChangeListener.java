/*
 * Refreshes the details panel when the pager lands on a page. Every value comes from the
 * AppState.wallpaperList entry at the pager's current item: rating, favourite state, views,
 * resolution, size and the comma-separated tags. The tags go into tagList, and tagAdapter is
 * notified.
 */
package com.obsazo.dailywallpapers;

import android.support.v4.view.ViewPager;

import com.obsazo.utils.AppState;

import java.util.Arrays;

class WallPaperPageChangeListener implements ViewPager.OnPageChangeListener {
    final WallPaperDetailsActivity activity;

    WallPaperPageChangeListener(WallPaperDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The pager's current item is read instead of the position argument; both refer to the
        // newly selected page.
        int currentPosition = activity.viewPager.getCurrentItem();
        activity.resetViews();

        // The rating is stored as a string and parsed here. A non-numeric value makes
        // Float.parseFloat throw NumberFormatException.
        activity.ratingBar.setRating(Float.parseFloat(AppState.wallpaperList.get(currentPosition).getRating()));
        activity.updateFavourite(AppState.wallpaperList.get(currentPosition).getId());
        activity.viewsText.setText(AppState.wallpaperList.get(currentPosition).getViews());
        activity.resolutionText.setText(AppState.wallpaperList.get(currentPosition).getResolution());
        activity.sizeText.setText(AppState.wallpaperList.get(currentPosition).getSize());
        activity.updateDetails(currentPosition);

        activity.tagList.clear();
        // Tags are split on commas: "sky,sea" gives two tags, and a trailing comma adds nothing.
        // An empty tags string gives one empty tag.
        activity.tagList.addAll(Arrays.asList(AppState.wallpaperList.get(currentPosition).getTags().split(",")));
        // The list is changed in place, so the adapter has to be told before the new tags appear.
        activity.tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
