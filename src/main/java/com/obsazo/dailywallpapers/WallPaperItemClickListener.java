/*
 * Tag click handler: the tag at the clicked position is stored in AppState.searchQuery and
 * SearchWallActivity is started. The Intent carries no extras, so the static field is the only
 * thing that carries the tag, and it has to be set before startActivity.
 */
package com.obsazo.dailywallpapers;

import android.content.Intent;
import android.view.View;

import com.obsazo.utils.AppState;
import com.obsazo.utils.RecyclerClickHelper;

class WallPaperItemClickListener implements RecyclerClickHelper.OnItemClickListener {
    final WallPaperDetailsActivity activity;

    WallPaperItemClickListener(WallPaperDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {

        AppState.searchQuery = activity.tagList.get(position);
        Intent i = new Intent(activity, SearchWallActivity.class);
        activity.startActivity(i);
    }
}
