// Stand-in for Iterable's IterableInAppDeleteActionType under the name the code uses.
package app.inapp;

public enum DeleteActionType {
    INBOX_SWIPE,
    DELETE_BUTTON,
    OTHER
}
