// Stand-in for SmoothCheckBox.
package cn.refactor.library;
public class SmoothCheckBox extends android.widget.CheckBox {
  public SmoothCheckBox(android.content.Context context, android.util.AttributeSet attributes) {
    super(context, attributes);
  }
}
