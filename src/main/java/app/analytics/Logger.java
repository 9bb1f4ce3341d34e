/*
 * Routes all app logging through Timber's Forest at info, debug, warning and error levels. Tagged
 * variants set a tag right before the log call, because a Timber tag applies only to the next
 * message logged on that thread. logVolleyError chooses what to log from the shape of a Volley
 * error. The short-named methods at the end forward unchanged to the descriptive ones.
 */
package app.analytics;

import java.util.Arrays;

import com.google.common.base.Strings;

import timber.log.Timber;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

/**
 * consolidated all of the logging related methods here.
 */
public final class Logger {

    public static void logInfo(String message) {
        Timber.Forest.i(message, new Object[0]);
    }

    public static void logInfoWithTag(String tag, String message) {
        // Only this method turns a null tag into an empty one; the other tagged methods pass the
        // tag through as given.
        String safeTag = Strings.nullToEmpty(tag);
        Timber.Forest forest = Timber.Forest;
        forest.tag(safeTag);
        forest.i(message);
    }

    public static void logDebug(String message) {
        Timber.Forest.d(message, new Object[0]);
    }

    public static void logDebugWithTag(String tag, String message) {
        Timber.Forest forest = Timber.Forest;
        forest.tag(tag);
        forest.d(message);
    }

    public static void logException(String tag, String message, Exception exception) {
        Timber.Forest forest = Timber.Forest;
        forest.tag(tag);
        forest.e(exception, message);
    }

    public static void logWarning(String tag, String message) {
        Timber.Forest forest = Timber.Forest;
        forest.tag(tag);
        forest.w(message);
    }

    /**
     * A null error is logged as plain text at debug level. An error whose response has a body gets
     * its status logged at debug level, and the response, raw bytes and decoded body at info
     * level. Every other case, including a response with null data, is logged as an error with its
     * stack trace.
     */
    public static void logVolleyError(VolleyError error, String tag) {
        if (error == null) {
            logDebugWithTag(tag, "VolleyError: null");
            return;
        }

        NetworkResponse resp = error.networkResponse;

        if (resp != null && resp.data != null) {
            logDebugWithTag(tag, "VolleyError: " + resp.statusCode);
            logInfoWithTag(tag, "VolleyError: " + resp);
            logInfoWithTag(tag, "VolleyError: " + Arrays.toString(resp.data));
            // The body bytes are decoded with the platform default charset.
            logInfoWithTag(tag, "VolleyError: " + new String(resp.data));
            return;
        }

        Timber.Forest forest = Timber.Forest;
        forest.tag(tag);
        forest.e(error, "An Exception happened");
    }

    public static void logError(String tag, String text) {
        Timber.Forest forest = Timber.Forest;
        forest.tag(tag);
        forest.e(text);
    }

    /** The calls above under the names part of the code uses. */
    public static void d(String tag, String message) {
        logDebugWithTag(tag, message);
    }

    public static void log(String tag, String message) {
        logInfoWithTag(tag, message);
    }

    public static void logMessage(String message) {
        logInfo(message);
    }

    public static void error(String tag, String message, Exception exception) {
        logException(tag, message, exception);
    }
}
