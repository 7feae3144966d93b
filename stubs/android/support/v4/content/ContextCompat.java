// Stand-in for ContextCompat.
package android.support.v4.content;
public class ContextCompat {
  public static int checkSelfPermission(android.content.Context context, String permission) {
    return context.checkSelfPermission(permission);
  }
}
