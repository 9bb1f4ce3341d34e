/*
 * Lists the four modes an overlay can be in.
 */
package app.newsfeed.action;

public enum OverlayState {
    Idle,
    LoadingOverlay,
    SuccessBoostOverlay,
    OnlyOverlay
}
