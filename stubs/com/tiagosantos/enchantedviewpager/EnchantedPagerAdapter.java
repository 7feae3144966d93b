// Stand-in for EnchantedPagerAdapter.
package com.tiagosantos.enchantedviewpager;
public abstract class EnchantedPagerAdapter extends android.support.v4.view.PagerAdapter {
  boolean carousel;
  public EnchantedPagerAdapter(java.util.List<?> items) {}
  public void enableCarrousel() {
    carousel = true;
  }
}
