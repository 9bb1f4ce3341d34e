/*
 * Error handler for menu-screen Volley requests: on failure it posts a new empty list to the view
 * model's memberList, so observers see no members instead of stale ones.
 */
package menuscreen.actions;

import app.network.ErrorHandler;

import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel;

import java.util.ArrayList;

import com.android.volley.VolleyError;

public final class ClearItemsAction extends ErrorHandler {
    public final MenuViewModel viewModel;

    public ClearItemsAction(MenuViewModel menuViewModel) {
        viewModel = menuViewModel;
    }

    @Override
    public final void onError(VolleyError error) {
        viewModel.memberList.postValue(new ArrayList<>());
    }
}
