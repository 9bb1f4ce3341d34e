/*
 * Shows the stand-alone persistent-login page with this activity as its listener, passing
 * `PersistentLoginFragment`'s class name rather than the subclass's to `r2_2.f`.
 */
package com.valbemex.client.activity.login;

import androidx.compose.ui.platform.r2_2;

public class PersistentLoginContainerActivity extends QuickLoginActivity {

	@Override
	public final void showQuickLoginFragment() {
		QuickLoginBaseFragment quickLoginFragment = new PersistentLoginStandAloneFragment();
		quickLoginFragment.listener = this;
		int state = PersistentLoginFragment.initialState;
		r2_2.f(getSupportFragmentManager(), quickLoginFragment,
                PersistentLoginFragment.class.getName(), false);
	}
}
