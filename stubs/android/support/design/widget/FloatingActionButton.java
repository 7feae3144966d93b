// Stand-in for FloatingActionButton.
package android.support.design.widget;
/**
 * Show and hide skip the library's animation.
 */
public class FloatingActionButton extends android.widget.ImageButton {
  public FloatingActionButton(android.content.Context context, android.util.AttributeSet attributes) {
    super(context, attributes);
  }
  public void show() {
    setVisibility(VISIBLE);
  }
  public void hide() {
    setVisibility(GONE);
  }
}
