// Stand-in for ViewPager: it shows one page and turns pages on a swipe.
package android.support.v4.view;
import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;
import java.util.*;
/**
 * Neighbouring pages are never built and only onPageSelected is called; the library keeps
 * offscreen pages and also reports scroll offsets and states.
 */
public class ViewPager extends FrameLayout {
  public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
  }
  List<OnPageChangeListener> listeners = new ArrayList<>();
  PagerAdapter adapter;
  Object page;
  int current;
  float downX;
  float downY;
  public ViewPager(Context context, AttributeSet attributes) {
    super(context, attributes);
  }
  public void setAdapter(PagerAdapter adapter) {
    destroyPage();
    this.adapter = adapter;
    current = 0;
    adapter.viewPager = this;
    showPage(0);
  }
  public PagerAdapter getAdapter() {
    return adapter;
  }
  public int getCurrentItem() {
    return current;
  }
  public void setCurrentItem(int item) {
    if (adapter != null) showPage(item);
  }
  public void addOnPageChangeListener(OnPageChangeListener listener) {
    listeners.add(listener);
  }
  void destroyPage() {
    if (page != null) adapter.destroyItem(this, current, page);
    page = null;
  }
  void showPage(int position) {
    int count = adapter.getCount();
    position = Math.max(0, Math.min(position, count - 1));
    boolean changed = position != current;
    if (changed || current >= count) destroyPage();
    current = position;
    if (page == null && count > 0) page = adapter.instantiateItem(this, position);
    if (changed) for (OnPageChangeListener listener : listeners) listener.onPageSelected(position);
  }
  void dataSetChanged() {
    if (page != null && adapter.getItemPosition(page) == PagerAdapter.POSITION_NONE) destroyPage();
    showPage(current);
  }
  public boolean dispatchTouchEvent(MotionEvent event) {
    float dx = event.getX() - downX;
    int action = event.getActionMasked();
    // A long horizontal swipe turns the page.
    int step = 0;
    // Turns only on release after a move of over a quarter of the width, more horizontal than
    // vertical; the library also turns on a fast fling.
    if (action == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 4 && Math.abs(dx) > Math.abs(event.getY() - downY)) step = dx < 0 ? 1 : -1;
    if (action == MotionEvent.ACTION_DOWN) {
      downX = event.getX();
      downY = event.getY();
    }
    if (step != 0) event.setAction(MotionEvent.ACTION_CANCEL);
    super.dispatchTouchEvent(event);
    if (step != 0) setCurrentItem(current + step);
    return true;
  }
}
