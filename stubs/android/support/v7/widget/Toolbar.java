// Stand-in for Toolbar.
package android.support.v7.widget;
public class Toolbar extends android.widget.Toolbar {
  public Toolbar(android.content.Context context, android.util.AttributeSet attributes) {
    super(context, attributes);
  }
}
