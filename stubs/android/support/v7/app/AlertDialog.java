// Stand-in for AlertDialog.
package android.support.v7.app;
import android.content.*;
public class AlertDialog {
  /**
   * Builds framework dialogs, not the support library's AlertDialog.
   */
  public static class Builder extends android.app.AlertDialog.Builder {
    public Builder(Context context) {
      super(context);
    }
    public Builder(Context context, int themeResId) {
      super(context, themeResId);
    }
  }
}
