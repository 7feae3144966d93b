/*
 * Starts MainActivity online, prints and pattern-checks the first screen, then removes the active
 * network and starts a second MainActivity, which must show as many latest items plus the
 * infinitViewPager.
 */
package com.obsazo.dailywallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Home at the start, online then offline; prints the first screen. */
public class StartTest extends AppTest {

    @Test
    public void startsHomeOnlineThenOffline() throws Exception {
        MainActivity online = Robolectric.setupActivity(MainActivity.class);
        waitFor(shown(online, R.id.ll_main_home));
        String screen = shownText(online.getWindow().getDecorView());
        System.out.println("The first screen shows:\n" + screen);
        // (?s) lets .* span lines; since shownText ends every text with a newline, "Nature" must
        // be a whole text right after "Categories: all".
        assertTrue(screen.matches("(?s)Home\n.*Latest: all\n.*Popular: all\n.*Categories: all\nNature\n.*"));
        int latest = ((RecyclerView) online.findViewById(R.id.rv_home_latest)).getAdapter().getItemCount();

        // A null active network makes ConnectivityManager report no connection for the next
        // activity.
        shadowOf(online.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity offline = Robolectric.setupActivity(MainActivity.class);
        waitFor(shown(offline, R.id.rv_home_cat));
        assertEquals(latest, ((RecyclerView) offline.findViewById(R.id.rv_home_latest)).getAdapter().getItemCount());
        assertTrue(offline.findViewById(R.id.infinitViewPager).isShown());
    }
}
