/*
 * Receives the ClickType picked for a tap; GestureUtils.attachGestureListener calls it.
 */
package app.core;

public interface GestureCallback {
    void onGesture(ClickType clickType);
}
