/*
 * Refreshes the menu tray's balances from MainApplication's shared settings whenever a network
 * request fails, instead of reporting the error to the user.
 */
package app.activity.callbacks;

import com.valbemex.client.activity.MenuTrayActivity;

import app.di2.MainApplication;
import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class MenuTrayEventHandler extends ErrorHandler {

	public final MenuTrayActivity activity;

	public MenuTrayEventHandler(MenuTrayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError(VolleyError error) {
		activity.updateBalances(MainApplication.settings);
	}
}
