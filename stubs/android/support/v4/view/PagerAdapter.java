// Stand-in for PagerAdapter.
package android.support.v4.view;
import android.view.*;
public abstract class PagerAdapter {
  public static final int POSITION_UNCHANGED = -1;
  public static final int POSITION_NONE = -2;
  ViewPager viewPager;
  public abstract int getCount();
  public abstract boolean isViewFromObject(View view, Object object);
  /**
   * Returns null, where the library throws if this is not overridden.
   */
  public Object instantiateItem(ViewGroup container, int position) {
    return null;
  }
  public void destroyItem(ViewGroup container, int position, Object object) {}
  public int getItemPosition(Object object) {
    return POSITION_UNCHANGED;
  }
  public void notifyDataSetChanged() {
    if (viewPager != null) viewPager.dataSetChanged();
  }
}
