/*
 * Reports failed Volley requests for the card presenter. It logs the error, then, only while the
 * invite activity is still alive, calls the dialog helper on that activity and has the presenter
 * show its error.
 */
package com.valbemex.client.activity.celebrations;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;
import app.analytics.DialogHelper;
import app.analytics.Logger;

public final class CardEventSubscriber extends ErrorHandler {
    public final CardPresenter presenter;

    public CardEventSubscriber(CardPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onError(VolleyError error) {
        Logger.logVolleyError(error, "k9.d");
        // Casts presenter.view to CelebrationInviteView, so that view and its activity must be set
        // before any error arrives.
        if (!((CelebrationInviteView) presenter.view).activity.isActivityAlive()) {
            return;
        }

        DialogHelper.runIfActivityActive(((CelebrationInviteView) presenter.view).activity);
        presenter.showError();
    }
}
