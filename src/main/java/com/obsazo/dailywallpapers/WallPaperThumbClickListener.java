/*
 * Each pager thumbnail gets its own listener holding that page's position. A click opens
 * WallPaperViewActivity with the position as the "position" extra, using the adapter's activity as
 * the context.
 */
package com.obsazo.dailywallpapers;

import android.content.Intent;
import android.view.View;

class WallPaperThumbClickListener implements View.OnClickListener {
    final int position;
    final WallPaperDetailsActivity.ImagePagerAdapter owner;

    WallPaperThumbClickListener(WallPaperDetailsActivity.ImagePagerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(owner.activity, WallPaperViewActivity.class);
        i.putExtra("position", position);
        owner.activity.startActivity(i);
    }
}
