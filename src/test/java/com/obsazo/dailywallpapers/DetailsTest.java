/*
 * Seeds AppState.wallpaperList with three items whose fields, except the image, all equal their
 * id, opens the details screen at position 2, and checks the page text, favourite toggling on
 * pages 2 and 1, the recent order, and setting the wallpaper from the full viewer.
 */
package com.obsazo.dailywallpapers;

import static org.junit.Assert.*;
import org.junit.*;
import org.robolectric.*;

/** Details at "pos", paging, favourite, recent, full view, set. */
public class DetailsTest extends AppTest {
    @Test
    public void details() throws Exception {
        // "210".split("") gives "2", "1", "0"; each is inserted at index 0, so the list ends as
        // ids 0, 1, 2.
        for (String s : "210".split("")) com.obsazo.utils.AppState.wallpaperList.add(0, new app.items.ItemWallpaper(new org.json.JSONObject("{id:S,image:cat_1.png,tags:S,views:S,rating:S,resolution:S,size:S}".replace("S", s))));
        WallPaperDetailsActivity d = Robolectric.buildActivity(WallPaperDetailsActivity.class, new android.content.Intent().putExtra("pos", 2)).setup().get();
        // At page i the panel shows four texts all equal to i; i clicks leave page 2 (two clicks)
        // not a favourite and page 1 (one click) a favourite, and the loop's last step also moves
        // to page 0.
        for (int i = 2; i > 0; d.viewPager.setCurrentItem(--i)) {
            assertEquals((i + "\n").repeat(4), shownText(d.detailsPanel));
            for (int k = 0; k < i; k++) d.favButton.performClick();
            assertEquals(i < 2, d.adLoader.isFav(i + ""));
        }
        d.viewPager.setCurrentItem(2);
        String recent = "";
        for (app.items.ItemWallpaper w : d.adLoader.getRecentWallpapers("", "", "9")) recent += w.getId();
        // Pages 2, 1, 0 and then 2 again were shown, and the recent list must read 2, 0, 1.
        assertEquals("201", recent);
        d.viewPager.getChildAt(0).performClick();
        next(d, WallPaperViewActivity.class).findViewById(R.id.set).performClick();
        // Waits for a bitmap under flag 1, WallpaperManager.FLAG_SYSTEM.
        waitFor(() -> Shadows.shadowOf(android.app.WallpaperManager.getInstance(d)).getBitmap(1) != null);
    }
}
