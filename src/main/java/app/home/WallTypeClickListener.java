/*
 * Cycles the stored wallpaper type through AppState's allowed types, then refreshes Home's icon,
 * layout and data.
 */
package app.home;

import android.view.View;
import com.obsazo.utils.AppState;
import java.util.ArrayList;

/** Switches Home to the next allowed wallpaper type. */
class WallTypeClickListener implements View.OnClickListener {
    final HomeFragment home;

    WallTypeClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> types = AppState.allowedTypes();
        // A type that is not in the list gives index -1, so next is 0. With three types, index 2
        // gives 3 % 3 = 0 and wraps to the first type.
        int next = types.indexOf(home.orientationPrefs.getWallType()) + 1;
        home.orientationPrefs.setWallType(types.get(next % types.size()));
        home.updateWallTypeIcon();
        home.applyOrientationLayout();
        home.loadHomeData();
    }
}
