// Stand-in for DrawerLayout: the left child is the drawer.
package android.support.v4.widget;
import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;
/**
 * Open and close ignore gravity and just switch the left child's visibility, with no sliding;
 * listeners are dropped.
 */
public class DrawerLayout extends FrameLayout {
  public interface DrawerListener {}
  View drawer;
  public DrawerLayout(Context context, AttributeSet attributes) {
    super(context, attributes);
  }
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++) {
      LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
      if ((params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) drawer = getChildAt(i);
    }
    closeDrawer(Gravity.LEFT);
  }
  public void addDrawerListener(DrawerListener listener) {}
  public boolean isDrawerOpen(int gravity) {
    return drawer != null && drawer.getVisibility() == VISIBLE;
  }
  public void openDrawer(int gravity) {
    if (drawer != null) drawer.setVisibility(VISIBLE);
  }
  public void closeDrawer(int gravity) {
    if (drawer != null) drawer.setVisibility(GONE);
  }
}
