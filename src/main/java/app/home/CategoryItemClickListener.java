/*
 * Handles taps on Home's category grid by opening a latest-order wallpaper grid limited to the
 * tapped category and titled with its name.
 */
package app.home;

import android.view.View;
import com.obsazo.utils.RecyclerClickHelper;
import app.items.ItemCategory;

/** Opens a tapped category's grid. */
class CategoryItemClickListener extends RecentAllClickListener implements RecyclerClickHelper.OnItemClickListener {
    CategoryItemClickListener(HomeFragment home) {
        super(home, 0, 0);
    }

    @Override
    public void onItemClick(View view, int position) {
        ItemCategory category = home.categories.get(position);
        WallpapersFragment fragment = new WallpapersFragment(0);
        // The category id travels in the same arguments bundle that holds pos.
        fragment.getArguments().putString("cid", category.getId());
        open(fragment, category.getName());
    }
}
