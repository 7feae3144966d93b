// Stand-in for SearchView.
package android.support.v7.widget;
public class SearchView extends android.widget.SearchView {
  public interface OnQueryTextListener extends android.widget.SearchView.OnQueryTextListener {}
  public SearchView(android.content.Context context) {
    super(context);
  }
}
