/*
 * Error handler for a menu-screen Volley request: on failure it posts an empty string to the view
 * model's stringLiveData, replacing whatever text it held.
 */
package menuscreen.actions;

import app.network.ErrorHandler;

import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel;

import com.android.volley.VolleyError;

public final class ClearQueryAction extends ErrorHandler {
    public final MenuViewModel viewModel;

    public ClearQueryAction(MenuViewModel menuViewModel) {
        viewModel = menuViewModel;
    }

    @Override
    public final void onError(VolleyError error) {
        viewModel.stringLiveData.postValue("");
    }
}
