// Stand-in for ScaleInAnimationAdapter.
package jp.wasabeef.recyclerview.adapters;
public class ScaleInAnimationAdapter extends AnimationAdapter {
  public ScaleInAnimationAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
    super(adapter);
  }
}
