/*
 * Names the kinds of activity that tracking can be switched on for.
 */
package tracking;

public enum TrackingCategory {
    SESSIONS,
    APP_LIFECYCLES,
    DEEP_LINKS,
    SCREEN_VIEWS,
    ELEMENT_INTERACTIONS
}
