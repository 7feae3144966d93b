// Stand-in for FragmentManager.
package android.support.v4.app;
import android.app.*;
import android.os.*;
import android.view.*;
import java.util.*;
public class FragmentManager implements Runnable {
  Activity activity;
  List<Fragment> added = new ArrayList<>();
  List<FragmentTransaction> backStack = new ArrayList<>();
  // A null transaction pops the back stack.
  List<FragmentTransaction> pending = new ArrayList<>();
  public FragmentManager(Activity activity) {
    this.activity = activity;
  }
  public void menus(Menu menu, MenuInflater inflater) {
    for (Fragment fragment : getFragments()) if (fragment.hasOptionsMenu && !fragment.hidden) fragment.onCreateOptionsMenu(menu, inflater);
  }
  public FragmentTransaction beginTransaction() {
    return new FragmentTransaction(this);
  }
  public int getBackStackEntryCount() {
    return backStack.size();
  }
  public List<Fragment> getFragments() {
    return new ArrayList<>(added);
  }
  public void popBackStack() {
    post(null);
  }
  public void run() {
    executePendingTransactions();
  }
  public void executePendingTransactions() {
    while (!pending.isEmpty()) {
      FragmentTransaction transaction = pending.remove(0);
      if (transaction != null) {
        transaction.run();
      } else if (!backStack.isEmpty()) {
        backStack.remove(backStack.size() - 1).undo();
      }
    }
  }
  void post(FragmentTransaction transaction) {
    pending.add(transaction);
    new Handler(activity.getMainLooper()).post(this);
  }
  void add(Fragment fragment) {
    added.add(fragment);
    fragment.fragmentManager = this;
    ViewGroup container = activity.findViewById(fragment.containerId);
    fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
    if (fragment.view != null) container.addView(fragment.view);
    show(fragment, !fragment.hidden);
    if (activity.isResumed()) fragment.onResume();
  }
  /**
   * Only the view is detached; the library would also call onPause, onStop and onDestroyView.
   */
  void remove(Fragment fragment) {
    added.remove(fragment);
    fragment.fragmentManager = null;
    ViewGroup container = activity.findViewById(fragment.containerId);
    container.removeView(fragment.view);
  }
  void show(Fragment fragment, boolean visible) {
    if (fragment.hidden == visible) {
      fragment.hidden = !visible;
      fragment.onHiddenChanged(fragment.hidden);
    }
    if (fragment.view != null) fragment.view.setVisibility(visible ? View.VISIBLE : View.GONE);
    if (fragment.hasOptionsMenu) activity.invalidateOptionsMenu();
  }
}
