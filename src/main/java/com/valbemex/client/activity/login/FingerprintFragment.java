/*
 * Offers fingerprint quick login after sign-in, using the views of QuickLoginBaseFragment.
 * setupViews fills in the texts and registers this fragment as the action callback. onStart builds
 * a new FingerprintAuthenticator that reports back through the FingerprintCallbacks methods.
 * Tapping execute starts authentication, and success leaves quick login. Tapping defer opens the
 * passcode info screen if a PIN is enabled, or the quick-login-later screen if not.
 */
package com.valbemex.client.activity.login;

import androidx.compose.ui.platform.r2_2;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.fingerprintAuth.FingerprintAuthenticator;
import com.valbemex.client.components.fingerprintAuth.FingerprintDialogController;

import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.api.ToastHelper;

public class FingerprintFragment extends QuickLoginBaseFragment implements FingerprintDialogController.FingerprintCallbacks, QuickLoginBaseFragment.ActionCallback {
    public static final int MAX_ATTEMPTS = 0;
    public FingerprintAuthenticator fingerprintAuthenticator;

    @Override
    public final void setupViews() {
        super.setupViews();
        // Without this assignment the base fragment's defer and execute buttons would not reach
        // onDeferClicked or onExecuteClicked.
        this.actionCallback = this;
        this.iconView.setImageResource(2131231062);
        this.titleView.setText(R.string.login_with_fingerprint_title);
        this.secondTextView.setText(R.string.login_with_fingerprint_second_line_info);
        this.thirdTextView.setText(R.string.login_with_fingerprint_third_line_info);
        this.deferButton.setText(R.string.not_now);
        this.executeButton.setText(R.string.use_fingerprint);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A fresh authenticator is made on each start, bound to the current fragment manager;
        // onExecuteClicked depends on this having run.
        FingerprintAuthenticator fingerprintAuthenticator = new FingerprintAuthenticator(getFragmentManager());
        this.fingerprintAuthenticator = fingerprintAuthenticator;
        fingerprintAuthenticator.setCallbacks(this);
    }

    @Override
    public final void onDeferClicked() {
        QuickLoginManager quickLoginManager = ServiceLocator.getService(QuickLoginManager.class);
        if (quickLoginManager.isPinEnabled()) {
            QuickLoginBaseFragment passcodeInfoFragment = new PasscodeInfoFragment();
            // The next fragment inherits this fragment's listener. It is added with its fully
            // qualified class name as the tag.
            passcodeInfoFragment.listener = this.listener;
            r2_2.f(getFragmentManager(), passcodeInfoFragment, "com.valbemex.client.activity.login.PasscodeInfoFragment", true);
        } else {
            QuickLoginBaseFragment quickLoginLaterFragment = new QuickLoginLaterFragment();
            quickLoginLaterFragment.listener = this.listener;
            r2_2.f(getFragmentManager(), quickLoginLaterFragment, "com.valbemex.client.activity.login.QuickLoginLaterFragment", true);
        }
    }

    @Override
    public final void onExecuteClicked() {
        this.fingerprintAuthenticator.authenticate(1);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onAuthenticated() {
        // A successful scan ends the quick-login offer.
        exitQuickLogin();
    }

    @Override
    public final void onFailure() {
        ServiceLocator.getService(ToastHelper.class).showResText(R.string.generic_fingerprint_error, 1);
    }

    @Override
    public final void onCredentialsCleared() {
        // Reported when stored credentials are cleared, as a setup error rather than a scan
        // failure.
        ServiceLocator.getService(ToastHelper.class).showResText(R.string.fingerprint_setup_error, 1);
    }

    @Override
    public final BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}
