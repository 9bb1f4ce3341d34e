package app.inject;

/** The in-app guide SDK's analytics tracker, resolved from its Koin scope for its Analytics; no member of it is called. */
public interface AnalyticsTracker {
}
