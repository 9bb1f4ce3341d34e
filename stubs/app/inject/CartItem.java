// Stand-in: the in-app guide SDK's action that reports its category and type for tracking.
package app.inject;

public interface CartItem {
    String getCategory();

    String getType();
}
