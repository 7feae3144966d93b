// Stand-in for LinearLayoutManager.
package android.support.v7.widget;
import android.content.*;
import android.widget.*;
public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public static final int HORIZONTAL = 0;
  int orientation = LinearLayout.VERTICAL;
  public LinearLayoutManager(Context context) {}
  public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    // reverseLayout is ignored, unlike the library, which reverses item order.
    this.orientation = orientation;
  }
  public int findFirstVisibleItemPosition() {
    return recyclerView.visiblePosition(true);
  }
  public int findLastVisibleItemPosition() {
    return recyclerView.visiblePosition(false);
  }
}
