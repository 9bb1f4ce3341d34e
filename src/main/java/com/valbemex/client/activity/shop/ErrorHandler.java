/*
 * Handles a failed network request for the shop screen. If the presenter still has a view, it
 * shows the system network error and hides progress. It then hides progress on the presenter's
 * view a second time.
 */
package com.valbemex.client.activity.shop;

import com.android.volley.VolleyError;

public final class ErrorHandler extends app.network.ErrorHandler {
    public final ShopPresenter presenter;

    @Override
    public void onError(VolleyError error) {
        ShopPresenter.ShopView view = presenter.view;
        if (view != null) {
            ShopPillarsActivity activity = (ShopPillarsActivity)view;
            activity.showSystemNetworkError();
            activity.setProgressVisible(false);
        }

        ShopPillarsActivity view2 = (ShopPillarsActivity)presenter.view;
        view2.setProgressVisible(false);
    }

    public ErrorHandler(ShopPresenter presenter) {
        this.presenter = presenter;
    }
}
