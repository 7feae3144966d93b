// Stand-in for RecyclerView: it lays out every item in a scroll view.
package android.support.v7.widget;
import android.content.*;
import android.graphics.*;
import android.util.*;
import android.view.*;
import android.widget.*;
import java.util.*;
public class RecyclerView extends FrameLayout implements View.OnScrollChangeListener {
  LayoutManager layoutManager;
  Adapter adapter;
  FrameLayout scrollView;
  LinearLayout container;
  int firstVisible = -1;
  int lastVisible = -1;
  OnItemTouchListener touchTarget;
  List<View> itemViews = new ArrayList<>();
  List<OnScrollListener> scrollListeners = new ArrayList<>();
  List<OnItemTouchListener> touchListeners = new ArrayList<>();
  AdapterDataObserver observer = new AdapterDataObserver() {
    public void onChanged() {
      build();
    }
  };
  public RecyclerView(Context context, AttributeSet attributes) {
    super(context, attributes);
  }
  public void setLayoutManager(LayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    layoutManager.recyclerView = this;
    // Only LinearLayoutManager and its subclasses work here: this cast throws for any other
    // manager, while the library accepts any LayoutManager.
    boolean horizontal = ((LinearLayoutManager) layoutManager).orientation == LinearLayoutManager.HORIZONTAL;
    removeAllViews();
    Context context = getContext();
    scrollView = horizontal ? new HorizontalScrollView(context) : new ScrollView(context);
    container = new LinearLayout(context);
    container.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    scrollView.addView(container);
    addView(scrollView);
    scrollView.setOnScrollChangeListener(this);
    build();
  }
  public void setAdapter(Adapter adapter) {
    if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(observer);
    this.adapter = adapter;
    if (adapter != null) adapter.registerAdapterDataObserver(observer);
    build();
  }
  public Adapter getAdapter() {
    return adapter;
  }
  /**
   * Ignored by this stub; the library uses the flag to skip relayout when adapter changes keep the
   * size.
   */
  public void setHasFixedSize(boolean hasFixedSize) {}
  public void addOnScrollListener(OnScrollListener listener) {
    scrollListeners.add(listener);
  }
  public void addOnItemTouchListener(OnItemTouchListener listener) {
    touchListeners.add(listener);
  }
  void build() {
    itemViews.clear();
    if (container == null) return;
    container.removeAllViews();
    GridLayoutManager grid = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
    LinearLayout row = null;
    int usedSpans = 0;
    for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
      ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
      adapter.onBindViewHolder(holder, i);
      View view = holder.itemView;
      itemViews.add(view);
      if (grid == null) {
        container.addView(view);
        continue;
      }
      int span = grid.spanSizeLookup == null ? 1 : grid.spanSizeLookup.getSpanSize(i);
      if (row == null || usedSpans + span > grid.spanCount) {
        row = new LinearLayout(getContext());
        row.setWeightSum(grid.spanCount);
        container.addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        usedSpans = 0;
      }
      ViewGroup.LayoutParams params = view.getLayoutParams();
      row.addView(view, new LinearLayout.LayoutParams(0, params == null ? LayoutParams.WRAP_CONTENT : params.height, span));
      usedSpans += span;
    }
  }
  public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    for (OnScrollListener listener : scrollListeners) listener.onScrolled(this, scrollX - oldScrollX, scrollY - oldScrollY);
  }
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    int first = visiblePosition(true);
    int last = visiblePosition(false);
    // Visible items changed: tell the scroll listeners.
    if (first != firstVisible || last != lastVisible) {
      firstVisible = first;
      lastVisible = last;
      onScrollChange(scrollView, 0, 0, 0, 0);
    }
  }
  Rect boundsOf(View view) {
    Rect bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
    offsetDescendantRectToMyCoords(view, bounds);
    return bounds;
  }
  int visiblePosition(boolean first) {
    int position = -1;
    for (int i = 0; i < itemViews.size(); i++) {
      if (boundsOf(itemViews.get(i)).intersect(0, 0, getWidth(), getHeight())) {
        position = i;
        if (first) break;
      }
    }
    return position;
  }
  public View findChildViewUnder(float x, float y) {
    for (View view : itemViews) if (boundsOf(view).contains((int) x, (int) y)) return view;
    return null;
  }
  public int getChildAdapterPosition(View view) {
    return itemViews.indexOf(view);
  }
  public void scrollToPosition(int position) {
    if (position >= 0 && position < itemViews.size()) {
      Rect bounds = boundsOf(itemViews.get(position));
      scrollView.scrollBy(bounds.left, bounds.top);
    }
  }
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) touchTarget = null;
    // Listeners never get onRequestDisallowInterceptTouchEvent here, unlike the library, which
    // forwards child requests to them.
    for (OnItemTouchListener listener : touchListeners) if (touchTarget == null && listener.onInterceptTouchEvent(this, event)) touchTarget = listener;
    if (touchTarget == null) return super.dispatchTouchEvent(event);
    touchTarget.onTouchEvent(this, event);
    return true;
  }
  public static abstract class Adapter<VH extends ViewHolder> {
    List<AdapterDataObserver> observers = new ArrayList<>();
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindViewHolder(VH holder, int position);
    public abstract int getItemCount();
    public int getItemViewType(int position) {
      return 0;
    }
    public void notifyDataSetChanged() {
      for (AdapterDataObserver observer : observers) observer.onChanged();
    }
    public void notifyItemRemoved(int position) {
      // Rebuilds every item with no removal animation, unlike the library, which reports just that
      // removed position to its observers.
      notifyDataSetChanged();
    }
    public void registerAdapterDataObserver(AdapterDataObserver observer) {
      observers.add(observer);
    }
    public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
      observers.remove(observer);
    }
  }
  public static abstract class AdapterDataObserver {
    public void onChanged() {}
  }
  public static abstract class ViewHolder {
    public final View itemView;
    public ViewHolder(View itemView) {
      this.itemView = itemView;
    }
  }
  public static abstract class LayoutManager {
    RecyclerView recyclerView;
    public int getItemCount() {
      return recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
    }
  }
  public static abstract class OnScrollListener {
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
  }
  public interface OnItemTouchListener {
    boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);
    void onTouchEvent(RecyclerView recyclerView, MotionEvent event);
    void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
  }
}
