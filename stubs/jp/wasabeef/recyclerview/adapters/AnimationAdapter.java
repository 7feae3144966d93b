// Stand-in for AnimationAdapter: it scales items in.
package jp.wasabeef.recyclerview.adapters;
import android.support.v7.widget.RecyclerView.*;
import android.view.*;
import android.view.animation.*;
public abstract class AnimationAdapter extends Adapter<ViewHolder> {
  Adapter adapter;
  /**
   * Starts at 0, so items snap in until setDuration is called; the library defaults to 300 ms.
   */
  int duration;
  int lastAnimated = -1;
  Interpolator interpolator;
  boolean firstOnly = true;
  public AnimationAdapter(Adapter adapter) {
    this.adapter = adapter;
  }
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return adapter.onCreateViewHolder(parent, viewType);
  }
  public void onBindViewHolder(ViewHolder holder, int position) {
    adapter.onBindViewHolder(holder, position);
    if (!firstOnly || position > lastAnimated) {
      View view = holder.itemView;
      view.setScaleX(.5f);
      view.setScaleY(.5f);
      view.animate().scaleX(1).scaleY(1).setDuration(duration).setInterpolator(interpolator);
      lastAnimated = position;
    }
  }
  public int getItemCount() {
    return adapter.getItemCount();
  }
  public int getItemViewType(int position) {
    return adapter.getItemViewType(position);
  }
  public void registerAdapterDataObserver(AdapterDataObserver observer) {
    adapter.registerAdapterDataObserver(observer);
  }
  public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
    adapter.unregisterAdapterDataObserver(observer);
  }
  public void setFirstOnly(boolean firstOnly) {
    this.firstOnly = firstOnly;
  }
  public void setDuration(int duration) {
    this.duration = duration;
  }
  public void setInterpolator(Interpolator interpolator) {
    this.interpolator = interpolator;
  }
}
