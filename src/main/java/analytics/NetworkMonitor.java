/*
 * Holds the context and logger, both checked non-null at construction, plus a mutable listener
 * that ConnectivityCallback reads on each network change.
 */
package analytics;

import android.content.Context;

import app.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor {
    public final Context context;
    /**
     * Starts null and stays so until something assigns it; the callback tolerates null.
     */
    public Listener listener;
    public final Logger logger;

    public interface Listener {
        void onAvailable();

        void onLost();
    }

    public NetworkMonitor(Context context, Logger logger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.context = context;
        this.logger = logger;
    }
}
