/*
 * Handles a failed pillars request: when the presenter still has a view, it casts it to
 * ShopPillarsActivity, shows the network error and hides progress; with no view attached it does
 * nothing.
 */
package app.shop3;

import com.valbemex.client.activity.shop.ShopPillarsActivity;
import com.valbemex.client.activity.shop.ShopPresenter;
import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class ShopPillarsDoneObserver extends ErrorHandler {

    public final ShopPresenter viewModel;

    public ShopPillarsDoneObserver(ShopPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(VolleyError error) {
        if (viewModel.view != null) {
            ((ShopPillarsActivity) viewModel.view).showSystemNetworkError();
            ((ShopPillarsActivity) viewModel.view).setProgressVisible(false);
        }
    }
}
