/*
 * Offers to keep the member signed in. "Stay logged in" puts the button into its working state and
 * asks `SessionManager` to persist the session, with success and error callbacks built over this
 * fragment. "Not now" walks down the quick-login offers, passing the same listener each time:
 * fingerprint when it is enabled and available, else the passcode info page when pins are enabled,
 * else the later page.
 */
package com.valbemex.client.activity.login;

import androidx.compose.ui.platform.r2_2;

import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.api.SessionManager;
import app.callbacks.DeferredAction;
import app.di2.MainApplication;
import app.network.RequestDispatcher;
import app.session.PersistentLoginErrorCallback;
import app.session.PersistentLoginSuccessCallback;

import com.valbemex.client.R;
import com.valbemex.client.view.ActionStateButton;

/**
 * This class display option to stay logged in
 */
public class PersistentLoginFragment extends QuickLoginBaseFragment implements QuickLoginBaseFragment.ActionCallback {


	public static final int initialState;


	/**
	 * Removed from `executeButton`'s queue in `onPause`, so a pending auto-advance cannot run
	 * while the fragment is paused.
	 */
	public DeferredAction autoAdvanceRunnable;

	static {
		initialState = 0;
	}

	@Override
	public final void setupViews() {
		super.setupViews();
		actionCallback = this;
		iconView.setImageResource(2131231069);
		titleView.setText(R.string.persistent_page_title);
		secondTextView.setText(R.string.persistent_page_second_line_info);
		thirdTextView.setText(R.string.persistent_page_third_line_info);
		deferButton.setText(R.string.not_now);
		executeButton.setText(R.string.persistent_page_stay_logged_in_button);

	}

	@Override
	public final void onPause() {
		super.onPause();
		executeButton.removeCallbacks(autoAdvanceRunnable);
	}

	@Override
	public void onDeferClicked() {
		// Offers are tried in order, so when fingerprint is enabled and available this page never
		// leads to the passcode info page.
		if (quickLoginService.isFingerprintEnabledAndAvailable(getFragmentManager())) {
			QuickLoginBaseFragment fingerprintFragment = new FingerprintFragment();
			fingerprintFragment.listener = listener;
			r2_2.f(getFragmentManager(), fingerprintFragment, FingerprintFragment.class.getName(), true);
		}
		else {

			if (QuickLoginManager.isPinEnabled()) {
				QuickLoginBaseFragment passcodeFragment = new PasscodeInfoFragment();
				passcodeFragment.listener = listener;
				r2_2.f(getFragmentManager(), passcodeFragment, PasscodeInfoFragment.class.getName(), true);
			}
			else {
				QuickLoginBaseFragment quickLoginLaterFragment = new QuickLoginLaterFragment();
				quickLoginLaterFragment.listener = listener;
				r2_2.f(getFragmentManager(), quickLoginLaterFragment,
                        QuickLoginLaterFragment.class.getName(), true);
			}
		}
	}

	@Override
	public final void onExecuteClicked() {
		// action state to loading;
		executeButton.setState(ActionStateButton.ButtonState.working);

		final SessionManager sessionManager = ServiceLocator.getService(SessionManager.class);
		final RequestDispatcher dispatcher = MainApplication.dispatcher;
		PersistentLoginSuccessCallback successCallback = new PersistentLoginSuccessCallback(this);
		PersistentLoginErrorCallback errorCallback = new PersistentLoginErrorCallback(this);
		// The request goes to the shared dispatcher, and what follows is left to the success and
		// error callbacks, each holding this fragment.
		sessionManager.persistSession(dispatcher, successCallback, errorCallback, true);
	}
}
