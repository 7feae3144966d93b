// Stand-in for EnchantedViewPager.
package com.tiagosantos.enchantedviewpager;
import android.content.*;
import android.support.v4.view.*;
import android.util.*;
import android.view.*;
public class EnchantedViewPager extends ViewPager {
  boolean scalePages;
  boolean fadePages;
  public EnchantedViewPager(Context context, AttributeSet attributes) {
    super(context, attributes);
  }
  public void useScale() {
    scalePages = true;
  }
  public void useAlpha() {
    fadePages = true;
  }
  public void setCurrentItem(int item) {
    PagerAdapter adapter = getAdapter();
    int previous = getCurrentItem();
    if (adapter instanceof EnchantedPagerAdapter && ((EnchantedPagerAdapter) adapter).carousel) {
      int count = adapter.getCount();
      if (count > 0) {
        // A carousel wraps around.
        item = (item % count + count) % count;
      }
    }
    super.setCurrentItem(item);
    View page = getChildAt(getChildCount() - 1);
    if (page == null || previous == getCurrentItem()) return;
    if (scalePages) {
      page.setScaleX(.8f);
      page.setScaleY(.8f);
    }
    if (fadePages) page.setAlpha(.5f);
    page.animate().scaleX(1).scaleY(1).alpha(1);
  }
}
