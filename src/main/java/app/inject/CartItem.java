package app.inject;

/** The in-app guide SDK's action metadata: the category and type an action reports with its interactions. */
public interface CartItem {
    String getCategory();

    String getType();
}
