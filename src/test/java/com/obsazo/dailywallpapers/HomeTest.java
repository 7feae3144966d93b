/*
 * Opens MainActivity, taps the first latest item on the home screen and checks the details intent
 * for pos 0 and 8 items in AppState's list, then presses the wall-type button and waits for that
 * item to be wider than tall.
 */
package com.obsazo.dailywallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.obsazo.utils.AppState;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Home: rows, a tapped item, the next type. */
public class HomeTest extends AppTest {
    MainActivity a;

    @Test
    public void home() throws Exception {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> item(R.id.rv_home_latest) != null);
        item(R.id.rv_home_latest).performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().toUri(0).endsWith("WallPaperDetailsActivity;i.pos=0;end"));
        assertEquals(8, AppState.wallpaperList.size());
        a.findViewById(R.id.fab_wallType).performClick();
        waitFor(() -> item(R.id.rv_home_latest) != null
                && item(R.id.rv_home_latest).getWidth() > item(R.id.rv_home_latest).getHeight());
    }

    View item(int id) {
        // Returns the child under point (9, 9), the top-left item, or null before layout.
        return ((RecyclerView) a.findViewById(id)).findChildViewUnder(9, 9);
    }
}
