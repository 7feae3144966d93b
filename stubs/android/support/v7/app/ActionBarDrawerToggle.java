// Stand-in for ActionBarDrawerToggle.
package android.support.v7.app;
import android.support.v4.widget.*;
import android.support.v7.widget.*;
import android.view.*;
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener, View.OnClickListener {
  DrawerLayout drawerLayout;
  Toolbar toolbar;
  View.OnClickListener navigationListener;
  boolean drawerIndicatorEnabled = true;
  int upIndicator;
  public ActionBarDrawerToggle(android.app.Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
    toolbar.setNavigationOnClickListener(this);
  }
  public void onClick(View view) {
    // Unlike the support library, which toggles the drawer open or closed, this stub only opens
    // the left drawer.
    if (drawerIndicatorEnabled) {
      drawerLayout.openDrawer(Gravity.LEFT);
    } else {
      navigationListener.onClick(view);
    }
  }
  public void setToolbarNavigationClickListener(View.OnClickListener listener) {
    navigationListener = listener;
  }
  public void setHomeAsUpIndicator(int resourceId) {
    upIndicator = resourceId;
    syncState();
  }
  public void syncState() {
    toolbar.setNavigationIcon(drawerIndicatorEnabled ? android.R.drawable.ic_menu_sort_by_size : upIndicator);
  }
  public void setDrawerIndicatorEnabled(boolean enabled) {
    drawerIndicatorEnabled = enabled;
    syncState();
  }
}
