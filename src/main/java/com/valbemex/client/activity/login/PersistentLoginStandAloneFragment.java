/*
 * Stand-alone persistent-login page where back press, the toolbar's navigation click and "not now"
 * all call `exitQuickLogin` instead of moving on to the next quick-login offer.
 */
package com.valbemex.client.activity.login;

import android.content.Context;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

public class PersistentLoginStandAloneFragment extends PersistentLoginFragment {


	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);


		OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
			@Override
			public final void handleOnBackPressed() {
				// leave quick login on back press
				exitQuickLogin();
			}
		};

		FragmentActivity activity = requireActivity();
		OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
		// Registered with the fragment as lifecycle owner, so the callback only intercepts back
		// presses while the fragment is started and is removed when it is destroyed.
		dispatcher.addCallback(this, onBackPressedCallback);
	}

	@Override
	public final void onNavigationClick(View v) {
		exitQuickLogin();
	}


	@Override
	public final void onDeferClicked() {
		exitQuickLogin();
	}
}
