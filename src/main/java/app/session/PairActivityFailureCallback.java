/*
 * Handles a failed pair-screen request the same way as PairActivityErrorCallback: the activity
 * shows its system network error, then the Volley error is logged.
 */
package app.session;

import app.analytics.Logger;

import app.network.ErrorHandler;

import com.valbemex.client.activity.login.PairActivity;
import com.android.volley.VolleyError;

public final class PairActivityFailureCallback extends ErrorHandler {

    public final PairActivity activity;

    public PairActivityFailureCallback(PairActivity pairActivity) {
        super();
        this.activity = pairActivity;
    }

    @Override
    public final void onError(VolleyError error) {
        this.activity.showSystemNetworkError();
        Logger.logVolleyError(error, "k9.d");
    }

}
