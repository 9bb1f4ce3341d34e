package app.analytics;

import java.util.Arrays;

import com.google.common.base.Strings;

import logging.Timber;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

/**
 * consolidated all of the logging related methods here.
 */
public final class Logger {

    public static void logInfo(String message) {
        Timber.forest.info(message, new Object[0]);
    }

    public static void logInfoWithTag(String tag, String message) {
        // Only this method maps a null tag to empty. The other tagged methods pass the tag on
        // unchanged.
        String safeTag = Strings.nullToEmpty(tag);
        Timber.Forest forest = Timber.forest;
        // The tag is set right before each log call in this class, so keep each pair together.
        forest.tag(safeTag);
        forest.info(message);
    }

    public static void logDebug(String message) {
        Timber.forest.debug(message, new Object[0]);
    }

    public static void logDebugWithTag(String tag, String message) {
        Timber.Forest forest = Timber.forest;
        forest.tag(tag);
        forest.debug(message);
    }

    public static void logException(String tag, String message, Exception exception) {
        Timber.Forest forest = Timber.forest;
        forest.tag(tag);
        forest.exception(exception, message);
    }

    public static void logWarning(String tag, String message) {
        Timber.Forest forest = Timber.forest;
        forest.tag(tag);
        forest.warning(message);
    }

    /**
     * A null error logs a marker. A response with a body logs its status, the response, its raw
     * bytes and its decoded text. Anything else is reported as an exception.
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
            // new String(byte[]) decodes with the platform default charset.
            logInfoWithTag(tag, "VolleyError: " + new String(resp.data));
            return;
        }

        Timber.Forest forest = Timber.forest;
        forest.tag(tag);
        forest.report(error, "An Exception happened");
    }

    public static void logError(String tag, String text) {
        Timber.Forest forest = Timber.forest;
        forest.tag(tag);
        forest.error(text);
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
