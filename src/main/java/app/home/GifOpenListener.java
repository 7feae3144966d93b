/*
 * Opens the GIF viewer at the tapped position after copying the fragment's current list into the
 * shared AppState.gifList, which the viewer reads from.
 */
package app.home;

import android.content.Intent;
import com.obsazo.dailywallpapers.GIFsViewActivity;
import com.obsazo.utils.AppState;
import app.interfaces.InterAdListener;

/** Opens a tapped GIF in the viewer. */
class GifOpenListener implements InterAdListener {
    final WallpapersFragment fragment;

    GifOpenListener(WallpapersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position, String type) {
        // Clearing first keeps the shared list from holding a previous grid's items.
        AppState.gifList.clear();
        AppState.gifList.addAll(fragment.wallpapers);
        fragment.startActivity(new Intent(fragment.getActivity(), GIFsViewActivity.class).putExtra("position", position));
    }
}
