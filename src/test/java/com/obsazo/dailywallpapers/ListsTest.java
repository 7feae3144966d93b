/*
 * Drives MainActivity's lists on a 600dp-wide screen: categories chosen before start, latest
 * growing from 6 to 8 items on scroll, categories filtered by search and one opened, Back twice,
 * and a GIF opened in its viewer.
 */
package com.obsazo.dailywallpapers;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.SearchView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Latest paging; categories filtered, opened, Back; GIFs and the viewer. */
@Config(qualifiers = "w600dp")
public class ListsTest extends AppTest {
    MainActivity a;

    RecyclerView list(int id, int n) throws Exception {
        // A one-slot array lets the lambda hand the found list out, because a lambda can't assign
        // a local.
        RecyclerView[] r = {null};
        // Holds only when the list is shown, has a child under (9, 9) and its adapter has exactly
        // n items.
        waitFor(() -> shown(a, id).call() && (r[0] = a.findViewById(id)).findChildViewUnder(9, 9) != null
                && r[0].getAdapter().getItemCount() == n);
        return r[0];
    }

    boolean open(int item) {
        MenuItem m = a.navigationView.getMenu().findItem(item);
        // A hidden menu item is never selected, and the call gives false for it.
        return m.isVisible() && a.onNavigationItemSelected(m);
    }

    @Test
    public void lists() throws Exception {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).create();
        a = start.get();
        // Selected after create but before start; the infinitViewPager must still show once the
        // activity is visible.
        open(R.id.nav_cat);
        start.start().resume().visible();
        waitFor(shown(a, R.id.infinitViewPager));
        open(R.id.nav_latest);
        // Scrolling to the last of 6 items must bring the count to 8.
        list(R.id.rv_wall, 6).scrollToPosition(5);
        list(R.id.rv_wall, 8);
        open(R.id.nav_cat);
        list(R.id.rv_cat, 4);
        assertFalse(shown(a, R.id.ll_main_home).call());
        SearchView s = (SearchView) a.toolbar.getMenu().getItem(0).getActionView();
        s.setIconified(false);
        // "ci" must leave exactly one category, and opening it must give the title City.
        s.setQuery("ci", false);
        // e is 0 then 1, ACTION_DOWN then ACTION_UP at (9, 9), which together make a tap on that
        // category.
        for (int e = 0; e < 2; e++) list(R.id.rv_cat, 1).dispatchTouchEvent(MotionEvent.obtain(0, 0, e, 9, 9, 0));
        list(R.id.rv_wall, 2);
        assertEquals("City", a.getActionBar().getTitle());
        a.onBackPressed();
        // One Back returns to the filtered list of one; the second leaves categories, after which
        // the GIFs item must be visible to open.
        list(R.id.rv_cat, 1);
        a.onBackPressed();
        assertTrue(open(R.id.nav_gif));
        // At x 250 on this width the tap hits the second item, so the viewer gets position 1.
        list(R.id.rv_wall, 8).findChildViewUnder(250, 9).performClick();
        GIFsViewActivity v = next(a, GIFsViewActivity.class);
        assertEquals(1, v.position);
        waitFor(() -> !v.progressBar.isShown() && v.gifView.getHierarchy().hasImage());
    }
}
