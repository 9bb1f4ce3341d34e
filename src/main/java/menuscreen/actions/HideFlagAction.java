/*
 * Error handler for a menu-screen Volley request: on failure it posts false to the view model's
 * isEnabled value, so anything observing isEnabled sees false.
 */
package menuscreen.actions;

import app.network.ErrorHandler;

import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel;

import com.android.volley.VolleyError;

public final class HideFlagAction extends ErrorHandler {
    public final MenuViewModel viewModel;

    public HideFlagAction(MenuViewModel menuViewModel) {
        viewModel = menuViewModel;
    }

    @Override
    public final void onError(VolleyError error) {
        viewModel.isEnabled.postValue(Boolean.FALSE);
    }
}
