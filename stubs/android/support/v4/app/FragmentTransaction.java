// Stand-in for FragmentTransaction; operation codes: 0 add, 1 hide, 2 remove, 3 replace.
package android.support.v4.app;
import java.util.*;
public class FragmentTransaction implements Runnable {
  public static final int TRANSIT_FRAGMENT_OPEN = 4097;
  FragmentManager manager;
  List<Integer> operations = new ArrayList<>();
  List<Fragment> fragments = new ArrayList<>();
  boolean onBackStack;
  FragmentTransaction(FragmentManager manager) {
    this.manager = manager;
  }
  /**
   * The transition is ignored, so nothing animates as it would in the library.
   */
  public FragmentTransaction setTransition(int transition) {
    return this;
  }
  public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
    fragment.containerId = containerId;
    fragment.tag = tag;
    operations.add(0);
    fragments.add(fragment);
    return this;
  }
  public FragmentTransaction replace(int containerId, Fragment fragment, String tag) {
    add(containerId, fragment, tag);
    operations.set(operations.size() - 1, 3);
    return this;
  }
  public FragmentTransaction hide(Fragment fragment) {
    operations.add(1);
    fragments.add(fragment);
    return this;
  }
  /**
   * The name is dropped.
   */
  public FragmentTransaction addToBackStack(String name) {
    onBackStack = true;
    return this;
  }
  /**
   * Returns nothing, where the library returns the back-stack id, or a negative number when not
   * added to the back stack.
   */
  public void commit() {
    manager.post(this);
  }
  public void run() {
    for (int i = 0; i < operations.size(); i++) {
      Fragment fragment = fragments.get(i);
      if (operations.get(i) == 3) {
        // Replace: remove the container's fragments (recorded for undo), then add.
        for (Fragment old : manager.getFragments()) {
          if (old.containerId == fragment.containerId) {
            manager.remove(old);
            operations.add(i, 2);
            fragments.add(i, old);
            i++;
          }
        }
        operations.set(i, 0);
      }
      if (operations.get(i) == 0) {
        manager.add(fragment);
      } else {
        manager.show(fragment, false);
      }
    }
    if (onBackStack) manager.backStack.add(this);
  }
  void undo() {
    for (int i = operations.size() - 1; i >= 0; i--) {
      Fragment fragment = fragments.get(i);
      int operation = operations.get(i);
      if (operation == 0) {
        manager.remove(fragment);
      } else if (operation == 1) {
        manager.show(fragment, true);
      } else {
        manager.add(fragment);
      }
    }
  }
}
