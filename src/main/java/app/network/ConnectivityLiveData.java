/*
 * Publishes network availability as LiveData. While it has active observers, a receiver for
 * connectivity-change broadcasts is registered on the application context; each broadcast
 * re-queries NetworkHelper and pushes the answer. onInactive unregisters the receiver and drops
 * it, so the next onActive registers a fresh one.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import app.di2.MainApplication;
import app.api.NetworkHelper;

public final class ConnectivityLiveData extends LiveData<Boolean> {

    public static ConnectivityLiveData instance;
    public ConnectivityReceiver receiver = null;

    public final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Boolean isConnected = NetworkHelper.isNetworkAvailable();
            // setValue must run on the main thread; a receiver registered without a handler gets
            // onReceive there.
            ConnectivityLiveData.this.setValue(isConnected);
        }
    }

    public ConnectivityLiveData() {}

    @Override
    public final void onActive() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (receiver == null) {
            receiver = new ConnectivityReceiver();
        }
        // RECEIVER_NOT_EXPORTED limits delivery to system broadcasts and this app's own, which
        // covers the connectivity action.
        ContextCompat.registerReceiver(
                MainApplication.appContext,
                receiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
        );
    }

    @Override
    public final void onInactive() {
        if (receiver != null) {
            MainApplication.appContext.unregisterReceiver(receiver);
            // Clearing the field makes a second onInactive a no-op and lets onActive create a new
            // receiver.
            receiver = null;
        }
    }
}
