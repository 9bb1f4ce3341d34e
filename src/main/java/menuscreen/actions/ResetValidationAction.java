/*
 * Error handler for a menu-screen Volley request: on failure it first logs the error under the
 * label "MenuViewModel", then posts false to isLoading so observers stop showing loading.
 */
package menuscreen.actions;

import app.analytics.Logger;
import app.network.ErrorHandler;

import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel;

import com.android.volley.VolleyError;

public final class ResetValidationAction extends ErrorHandler {
    public final MenuViewModel viewModel;

    public ResetValidationAction(MenuViewModel menuViewModel) {
        viewModel = menuViewModel;
    }

    @Override
    public final void onError(VolleyError error) {
        Logger.logVolleyError(error, "MenuViewModel");
        viewModel.isLoading.postValue(Boolean.FALSE);
    }
}
