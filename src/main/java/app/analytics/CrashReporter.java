package app.analytics;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import app.di2.MainApplication;

/**
 * Utility class for crash reporting.
 */
public final class CrashReporter {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Logs a message with level as WARNING to Crash Management Service.
     */
    public static void captureMessage(String message) {
        // User context is refreshed before every capture, so each event carries the current user
        // id.
        setUserContext();
        Sentry.captureMessage(message, SentryLevel.WARNING);
    }

    /**
     * Captures exception thrown by feature.
     * This exception calls are then received in Crash Management Service and can
     * be explored and debugged
     */
    public static void captureException(final Throwable exception) {
        setUserContext();
        Sentry.captureException(exception);
    }

    public static void setUserContext() {
        String user = MainApplication.settings.getUserPk();

        // user_id is written when non-empty and removed otherwise. server_name is written on every call.
        if (user != null && !user.isEmpty()) {
            Sentry.setTag("user_id", user);
        } else {
            Sentry.removeTag("user_id");
        }

        Sentry.setTag("server_name", MainApplication.apiClient.getServerName());
    }
}
