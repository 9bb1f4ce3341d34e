/*
 * Callback interface whose one method takes no arguments and returns nothing.
 */
package app.shop.ui;

public interface OnActionListener {
    void onAction();
}
