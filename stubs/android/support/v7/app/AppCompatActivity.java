// Stand-in for AppCompatActivity.
package android.support.v7.app;
import android.support.v4.app.*;
import android.view.*;
public class AppCompatActivity extends android.app.Activity {
  FragmentManager fragmentManager = new FragmentManager(this);
  public FragmentManager getSupportFragmentManager() {
    return fragmentManager;
  }
  public void setSupportActionBar(android.support.v7.widget.Toolbar toolbar) {
    setActionBar(toolbar);
  }
  /**
   * Returns the framework ActionBar, not the support library's ActionBar type.
   */
  public android.app.ActionBar getSupportActionBar() {
    return getActionBar();
  }
  public void onBackPressed() {
    FragmentManager manager = getSupportFragmentManager();
    manager.executePendingTransactions();
    int entries = manager.getBackStackEntryCount();
    manager.popBackStack();
    manager.executePendingTransactions();
    if (entries == 0) super.onBackPressed();
  }
  public boolean onCreateOptionsMenu(Menu menu) {
    getSupportFragmentManager().menus(menu, getMenuInflater());
    return true;
  }
  protected void onResume() {
    super.onResume();
    for (Fragment fragment : getSupportFragmentManager().getFragments()) fragment.onResume();
  }
}
