/*
 * Error handler for a menu-screen Volley request: on failure it wraps the VolleyError in a
 * GenericFailure and posts it to customResourceResult, so observers receive the error itself.
 */
package menuscreen.actions;

import app.core.GenericFailure;
import app.network.ErrorHandler;

import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel;

import com.android.volley.VolleyError;

public final class PostEventAction extends ErrorHandler {
    public final MenuViewModel viewModel;

    public PostEventAction(MenuViewModel menuViewModel) {
        viewModel = menuViewModel;
    }

    @Override
    public final void onError(VolleyError error) {
        viewModel.customResourceResult.postValue(new GenericFailure<>(error));
    }
}
