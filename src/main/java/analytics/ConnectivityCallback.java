/*
 * Forwards Android network availability and loss callbacks to whichever listener is set on the
 * given NetworkMonitor at that moment.
 */
package analytics;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public ConnectivityCallback(NetworkMonitor networkMonitor) {
        this.monitor = networkMonitor;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // The listener is read afresh on each callback, so a listener set or cleared after
        // registration takes effect on the next event.
        NetworkMonitor.Listener listener = this.monitor.listener;
        // A null listener means nobody is subscribed, so the event is dropped silently.
        if (listener != null) {
            listener.onAvailable();
        }
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        NetworkMonitor.Listener listener = this.monitor.listener;
        if (listener != null) {
            listener.onLost();
        }
    }
}
