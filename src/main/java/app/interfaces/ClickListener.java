/*
 * Receives the position of a tapped item in a list.
 */
package app.interfaces;

public interface ClickListener {
    void onPositionSelected(int position);
}
