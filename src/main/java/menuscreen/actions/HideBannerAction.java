/*
 * Error handler for a menu-screen Volley request: on failure it posts false to the view model's
 * isReady value, so anything observing isReady sees false.
 */
package menuscreen.actions;

import app.network.ErrorHandler;

import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel;

import com.android.volley.VolleyError;

public final class HideBannerAction extends ErrorHandler {
    public final MenuViewModel viewModel;

    public HideBannerAction(MenuViewModel menuViewModel) {
        viewModel = menuViewModel;
    }

    @Override
    public final void onError(VolleyError error) {
        viewModel.isReady.postValue(Boolean.FALSE);
    }
}
