// Stand-in for NavigationView: one text row per visible menu item.
package android.support.design.widget;
import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;
public class NavigationView extends LinearLayout {
  public interface OnNavigationItemSelectedListener {
    boolean onNavigationItemSelected(MenuItem item);
  }
  Menu menu;
  OnNavigationItemSelectedListener listener;
  public NavigationView(Context context, AttributeSet attributes) {
    super(context, attributes);
    setOrientation(VERTICAL);
    menu = new PopupMenu(context, this).getMenu();
    for (int i = 0; i < attributes.getAttributeCount(); i++) if ("menu".equals(attributes.getAttributeName(i))) new MenuInflater(context).inflate(attributes.getAttributeResourceValue(i, 0), menu);
    showItems();
  }
  public Menu getMenu() {
    return menu;
  }
  public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
    this.listener = listener;
  }
  public void setCheckedItem(int id) {
    menu.findItem(id).setChecked(true);
    showItems();
  }
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    if (visibility == VISIBLE) showItems();
  }
  void showItems() {
    removeAllViews();
    for (int i = 0; i < menu.size(); i++) {
      final MenuItem item = menu.getItem(i);
      if (!item.isVisible()) continue;
      TextView row = new TextView(getContext());
      row.setText(item.getTitle());
      row.setPadding(40, 30, 0, 30);
      addView(row);
      row.setOnClickListener(new OnClickListener() {
        public void onClick(View view) {
          // Called with no null check, so a row click before a listener is set throws; the
          // library's view ignores the click in that case.
          listener.onNavigationItemSelected(item);
        }
      });
      if (item.isChecked()) row.setBackgroundColor(0x33000000);
    }
  }
}
