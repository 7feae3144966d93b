/*
 * Opens the navigation drawer from its start edge, which is the left in left-to-right layouts,
 * when the toolbar's navigation icon is tapped.
 */
package com.obsazo.dailywallpapers;

import android.support.v4.view.GravityCompat;
import android.view.View;

/** Opens the drawer from the toolbar's navigation icon. */
class DrawerToggleClickListener implements View.OnClickListener {
    final MainActivity activity;

    DrawerToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.openDrawer(GravityCompat.START);
    }
}
