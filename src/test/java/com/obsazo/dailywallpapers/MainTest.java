/*
 * Walks MainActivity's shell: the drawer opened from the toolbar picks Categories, Back returns to
 * Home, the login item reads Logout once AppState.isLoggedIn is set and onResume runs, settings
 * save Landscape, and the exit dialog is cancelled once, then confirmed.
 */
package com.obsazo.dailywallpapers;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.view.*;
import android.widget.*;

import com.obsazo.utils.*;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The drawer, Back and the exit dialog, the login item, and the settings. */
public class MainTest extends AppTest {

    /**
     * Clicks every shown view whose class or text equals what, parent before children; isShown is
     * false under a hidden ancestor, so rows inside a closed drawer are never clicked.
     */
    static void click(View root, Object what) {
        if (root.isShown() && (what.equals(root.getClass()) || what.equals(root instanceof TextView
                ? ((TextView) root).getText().toString() : null))) {
            root.performClick();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            click(((ViewGroup) root).getChildAt(i), what);
        }
    }

    @Test
    public void drawerBackExitLoginAndSettings() throws Exception {
        MainActivity m = Robolectric.setupActivity(MainActivity.class);
        waitFor(shown(m, R.id.ll_main_home));
        // The toolbar's image button must open the drawer, or the next click finds no shown
        // "Categories" row.
        click(m.toolbar, ImageButton.class);
        click(m.navigationView, "Categories");
        waitFor(shown(m, R.id.rv_cat));
        assertEquals("Categories", m.getActionBar().getTitle());
        m.onBackPressed();
        waitFor(shown(m, R.id.ll_main_home));
        assertEquals("Home", m.getActionBar().getTitle());
        assertEquals("Login", m.loginMenuItem.getTitle());
        AppState.isLoggedIn = true;
        m.onResume();
        assertEquals("Logout", m.loginMenuItem.getTitle());
        m.onNavigationItemSelected(m.navigationView.getMenu().findItem(R.id.nav_setting));
        SettingActivity s = next(m, SettingActivity.class);
        click(s.wallTypeGroup, "Landscape");
        s.onBackPressed();
        // Back from settings must start MainActivity; the chosen type is then read back through
        // UserPreferences.
        next(s, MainActivity.class);
        assertEquals("Landscape", new UserPreferences(s).getWallType());
        m.onBackPressed();
        // -2 is DialogInterface.BUTTON_NEGATIVE, which must close the dialog and keep the
        // activity; -1, BUTTON_POSITIVE, must finish it.
        getLatestAlertDialog().getButton(-2).performClick();
        waitFor(() -> !getLatestAlertDialog().isShowing());
        m.onBackPressed();
        getLatestAlertDialog().getButton(-1).performClick();
        waitFor(m::isFinishing);
    }
}
