// Stand-in for GridLayoutManager.
package android.support.v7.widget;
public class GridLayoutManager extends LinearLayoutManager {
  int spanCount;
  SpanSizeLookup spanSizeLookup;
  public GridLayoutManager(android.content.Context context, int spanCount) {
    super(context);
    this.spanCount = spanCount;
  }
  public int getSpanCount() {
    return spanCount;
  }
  public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
    this.spanSizeLookup = spanSizeLookup;
    // Rebuilds every item view; the library only stores the lookup.
    if (recyclerView != null) recyclerView.build();
  }
  public static abstract class SpanSizeLookup {
    public abstract int getSpanSize(int position);
  }
}
