/*
 * Pairs the app with a program: the user types a program code, and the code is joined with a fixed
 * domain suffix. afterTextChanged keeps the pair button enabled only while the input has text.
 * startPairing clears config, settings and cookies, then sends two requests, one for SSO provider
 * settings and one for the theme package. It sets pendingRequests to 2, and onPairingStepDone
 * counts that down. When the count reaches zero, the domain is stored in the EMAIL preference and
 * LoginRedirect continues the flow. A failure shows an error dialog and enables the button again.
 */
package com.valbemex.client.activity.login;

import app.analytics.ViewUtils;

import android.content.res.AssetManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import analytics4.AnalyticsTracker;
import app.approvals.ApiResponseCallback;
import app.approvals.SettingsResponseCallback;
import app.di2.BuildConfig;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.ui.widgets.FontLoader;
import app.portal.PortalConfig;
import app.navigation2.LoginRedirect;
import app.network.GraphQLClient;
import app.session.InjectablePairActivity;
import app.session.PairActivityErrorCallback;
import app.session.PairActivityFailureCallback;
import app.api.IntentNavigator;
import app.api.LaunchArgsCheck;
import app.api.NetworkHelper;
import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.api.SessionManager;

import com.valbemex.client.R;
import com.valbemex.client.view.ActionStateButton;

public class PairActivity extends InjectablePairActivity implements TextView.OnEditorActionListener, TextWatcher, View.OnClickListener {
    public static final int STABILITY = 0;
    public ActionStateButton pairButton;
    public EditText programCodeInput;
    public View underline;
    public TextView textLabel;
    public TextView httpLayoutLabel;
    public TextView helpText;
    /**
     * Number of pairing requests still outstanding; startPairing sets it to 2 and
     * onPairingStepDone finishes at 0.
     */
    public int pendingRequests = 0;

    public GraphQLClient pairingSession;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pair);
        AssetManager assets = getAssets();

        programCodeInput = (EditText) findViewById(R.id.program_code);

        if (!TextUtils.isEmpty(MainApplication.apiClient.getDomain())) {
            // Removes the suffix from the stored domain, so a domain made of a code followed by
            // the suffix leaves just the code; the cursor is then placed after it.
            String prefix = MainApplication.apiClient.getDomain().replace(getString(R.string.program_pair_domain_suffix), "");
            programCodeInput.setText(prefix);
            programCodeInput.setSelection(prefix.length());
        }

        programCodeInput.setOnEditorActionListener(this);
        programCodeInput.addTextChangedListener(this);

        underline = findViewById(R.id.underline);

        pairButton = (ActionStateButton) findViewById(R.id.pair_button);
        pairButton.setOnClickListener(this);

        FontLoader.applyTypeface((TextView) pairButton, 3, getAssets());

        // Sets the starting hint and button state. It must follow the lookups of programCodeInput
        // and pairButton, and it ignores its argument, so null is fine.
        afterTextChanged(null);

        helpText = (TextView) findViewById(R.id.help_text);
        helpText.setOnClickListener(this);
        helpText.setPaintFlags(helpText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        findViewById(R.id.program_code).setOnClickListener(this);

        FontLoader.applyTypeface((TextView) findViewById(R.id.pair_banner), 5, assets);

        textLabel = (TextView) findViewById(R.id.text_view);
        httpLayoutLabel = (TextView) findViewById(R.id.http_layout);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AnalyticsTracker) ServiceLocator.getService(AnalyticsTracker.class)).trackScreen(this, "Program pair");
        // During a pairing in progress, the working state is not overwritten when the screen
        // resumes.
        if (pairButton.getState() != ActionStateButton.ButtonState.working) {
            afterTextChanged(null);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Fit the input between the fixed prefix and suffix labels on the underline
        if (underline.getWidth() > 0 && hasFocus) {
            // measure(0, 0) uses unspecified specs, so each label reports its natural width.
            httpLayoutLabel.measure(0, 0);
            textLabel.measure(0, 0);
            // Example: with an underline of 600 px and labels of 120 and 200 px, the input may
            // grow to 280 px.
            int maxWidth = underline.getWidth() - httpLayoutLabel.getMeasuredWidth() - textLabel.getMeasuredWidth();
            programCodeInput.setMaxWidth(maxWidth);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        programCodeInput = null;
        textLabel = null;
        pairButton = null;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard action works only while the button is enabled, so a pairing in progress or
        // an empty input is not submitted.
        if (pairButton.getState() != ActionStateButton.ButtonState.enabled)
            return false;

        // Accepts either a hardware Enter key-down or the soft keyboard's Done action.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE) {
            startPairing(programCodeInput.getText().toString());
            return true;
        } else
            return false;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Reads the field directly rather than the Editable argument, which is why callers may
        // pass null.
        if (!programCodeInput.getText().toString().isEmpty()) {
            programCodeInput.setHint("");
            pairButton.setState(ActionStateButton.ButtonState.enabled);
        } else {
            programCodeInput.setHint(R.string.program_pair_domain_prefix_placeholder);
            pairButton.setState(ActionStateButton.ButtonState.disabled);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.program_code:
                // Tapping the input area focuses it and opens the keyboard explicitly.
                programCodeInput.requestFocus();
                ViewUtils.showKeyboard(this, programCodeInput);
                break;
            case R.id.pair_button:
                startPairing(programCodeInput.getText().toString());
                break;
            case R.id.help_text:
                LaunchArgsCheck launchArgsCheck = ServiceLocator.getService(LaunchArgsCheck.class);
                // Depending on the launch arguments, help opens the forgot-username web page or
                // the local information screen.
                if (launchArgsCheck.matchesLaunchArgs(BuildConfig.FEATURE_PROGRAM_URL_HELPER)) {
                    IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                    intentNavigator.startLoginFlowWeb(this, NetworkHelper.forgotUsernameUrl());
                } else {
                    IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                    intentNavigator.startInformation(1, this, getIntent());
                }
                break;
            default:
                break;
        }
    }

    public final void startPairing(String path) {
        // Config, settings and cookies are reset before validation, so even an empty code clears
        // the previous program state.
        MainApplication.apiClient = new PortalConfig();
        MainApplication.settings.reset();
        MainApplication.cookieStore.removeAll();

        pendingRequests = 2;

        ViewUtils.hideKeyboardForView(this, programCodeInput);

        if (TextUtils.isEmpty(path)) {
            showSystemNetworkError();
        } else {
            ServiceLocator.getService(SessionManager.class);
            String domain = getString(R.string.program_pair_domain_suffix);
            String programDomain;
            if (path != null && path.length() != 0) {
                programDomain = io.sentry.util.thread.a_2.c(path, domain);
            } else {
                programDomain = "";
            }

            String oldPath = MainApplication.getStringPref(PreferenceKeys.EMAIL);
            // When a different program was paired before (compared case-insensitively), the
            // fingerprint and passcode failure counts and the cached session data are cleared. The
            // new program then starts without the old one's lockout state.
            if (!TextUtils.isEmpty(oldPath) && !oldPath.equalsIgnoreCase(programDomain)) {
                QuickLoginManager quickLoginManager = ServiceLocator.getService(QuickLoginManager.class);
                quickLoginManager.fingerprintFailures = 0;
                quickLoginManager.passcodeFailures = 0;

                SessionManager sessionService2 = ServiceLocator.getService(SessionManager.class);
                sessionService2.resetCachedData();
            }

            pairButton.setState(ActionStateButton.ButtonState.working);

            // The domain is set on the new config before either request is sent.
            MainApplication.apiClient.getProgram().setDomain(programDomain);

            SessionManager sessionService3 = ServiceLocator.getService(SessionManager.class);
            sessionService3.getSsoProvider(MainApplication.dataStore, new SettingsResponseCallback(2, this), new PairActivityErrorCallback(this));

            SessionManager sessionService4 = ServiceLocator.getService(SessionManager.class);
            sessionService4.getThemePackage(MainApplication.dataStore, new ApiResponseCallback(2, this), new PairActivityFailureCallback(this));
        }
    }

    public final void onPairingStepDone() {
        // Callbacks that arrive after the activity is gone are ignored without changing the
        // counter.
        if (!isActivityAlive()) {
            return;
        }

        pendingRequests -= 1;
        if (pendingRequests == 0) {
            // pairButton may already be null after onDestroy.
            if (null != pairButton) {
                pairButton.setState(ActionStateButton.ButtonState.success);
            }
            // Saves the paired domain. DualLoginActivity checks for this preference, and a later
            // pairing compares against it.
            MainApplication.setStringPref(PreferenceKeys.EMAIL, MainApplication.apiClient.getDomain());
            pairingSession.rebuildClient();
            new LoginRedirect(this, true).launch();
        }
    }

    @Override
    public final void updateUi() {

    }

    @Override
    public final void showSystemNetworkError() {
        if (!isActivityAlive()) {
            return;
        }
        Bundle bundle = new Bundle();
        // Logs the text the user typed, not the domain built from it.
        bundle.putString("attempted_url", programCodeInput.getText().toString());
        ServiceLocator.getService(AnalyticsTracker.class).logEvent("pairing_failed", bundle);
        showErrorDialog(R.string.program_pair_not_found_error, 0);
        // Enables the button again so the user can correct the code and retry; startPairing sets
        // the counter back to 2.
        pairButton.setState(ActionStateButton.ButtonState.enabled);
    }

    @Override
    public final boolean isSessionInvalid() {
        // Unlike the login screens, pairing never treats the session as invalid, whatever the
        // config says.
        return false;
    }
}
