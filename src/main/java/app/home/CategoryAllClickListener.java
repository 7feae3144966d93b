/*
 * Position -1 makes the inherited onClick open the category list under the categories title.
 */
package app.home;

import com.obsazo.dailywallpapers.R;

/** Opens all categories. */
class CategoryAllClickListener extends RecentAllClickListener {
    CategoryAllClickListener(HomeFragment home) {
        super(home, -1, R.string.categories);
    }
}
