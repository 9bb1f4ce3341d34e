package app.analytics;

import app.inject.AnalyticsTracker;

/** The in-app guide SDK's analytics, over its tracker (built by app.di.AnalyticsFactory). */
public final class Analytics {
    public final AnalyticsTracker tracker;

    public Analytics(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }
}
