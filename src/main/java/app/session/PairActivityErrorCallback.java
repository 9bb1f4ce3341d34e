/*
 * Volley error handler for the pair screen: the activity shows its system network error first,
 * then the error is logged.
 */
package app.session;

import app.analytics.Logger;

import app.network.ErrorHandler;

import com.valbemex.client.activity.login.PairActivity;
import com.android.volley.VolleyError;

public final class PairActivityErrorCallback extends ErrorHandler {

    public final PairActivity activity;

    public PairActivityErrorCallback(PairActivity pairActivity) {
        super();
        this.activity = pairActivity;
    }

    @Override
    public final void onError(VolleyError error) {
        this.activity.showSystemNetworkError();
        Logger.logVolleyError(error, "k9.d");
    }

}
