// Stand-in for Fragment.
package android.support.v4.app;
import android.app.*;
import android.content.*;
import android.content.res.*;
import android.os.*;
import android.view.*;
/**
 * Only onCreateView, onResume, onHiddenChanged and onCreateOptionsMenu exist as callbacks; the
 * library fragment also gets onAttach, onCreate, onStart, onPause, onDestroyView and more.
 */
public class Fragment {
  FragmentManager fragmentManager;
  Bundle arguments;
  String tag;
  View view;
  int containerId;
  boolean hidden;
  boolean hasOptionsMenu;
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return null;
  }
  public void onResume() {}
  public void onHiddenChanged(boolean hidden) {}
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {}
  public void setHasOptionsMenu(boolean hasMenu) {
    hasOptionsMenu = hasMenu;
    if (fragmentManager != null) fragmentManager.activity.invalidateOptionsMenu();
  }
  public Activity getActivity() {
    return fragmentManager == null ? null : fragmentManager.activity;
  }
  public Resources getResources() {
    return getActivity().getResources();
  }
  public String getString(int resourceId) {
    return getResources().getString(resourceId);
  }
  public LayoutInflater getLayoutInflater() {
    return getActivity().getLayoutInflater();
  }
  public void setArguments(Bundle arguments) {
    this.arguments = arguments;
  }
  public Bundle getArguments() {
    return arguments;
  }
  public String getTag() {
    return tag;
  }
  public FragmentManager getFragmentManager() {
    return fragmentManager;
  }
  public void startActivity(Intent intent) {
    getActivity().startActivity(intent);
  }
}
