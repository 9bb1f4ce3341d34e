/*
 * Volley error callback for the menu screen: any network error, whatever its kind, logs the user
 * out through the fragment.
 */
package menu;

import app.network.ErrorHandler;

import com.valbemex.client.osiris.menuscreen.ui.MenuFragment;

import com.android.volley.VolleyError;

public final class MenuRefreshHandler extends ErrorHandler {
    public final MenuFragment fragment;

    public MenuRefreshHandler(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override
    public final void onError(VolleyError error) {
        int defaultIndex = MenuFragment.DEFAULT_INDEX;
        this.fragment.logout();
    }
}
