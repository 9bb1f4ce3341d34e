package app.logging;

import android.util.Log;

import timber.log.Timber;

/**
 * The Timber tree that MainApplication plants at start: writes each log line to the platform
 * log, with the throwable's stack trace after the message.
 */
public final class LogTree extends Timber.Tree {

    /** The tag of lines logged without one; the application's own name for itself. */
    public static final String DEFAULT_TAG = "PFA";

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        String text = message;
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, text);
    }
}
