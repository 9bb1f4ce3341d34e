// Stand-in for Iterable's IterableInAppLocation under the name the code uses.
package app.inapp;

public enum InAppLocation {
    IN_APP,
    INBOX
}
