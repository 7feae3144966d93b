// Stand-in for GravityCompat.
package android.support.v4.view;
public class GravityCompat {
  public static final int START = android.view.Gravity.START;
}
