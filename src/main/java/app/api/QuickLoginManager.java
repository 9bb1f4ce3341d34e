/*
 * Decides which quick-login route (persistent, fingerprint or passcode) the login screen offers,
 * and shows the matching prompt. It also fetches, encrypts and stores the fingerprint token. The
 * routes are driven by flags in the stored program config and by boolean preferences. Each
 * instance keeps failure counters and a lazily created FingerprintAuthenticator that the
 * availability checks share. encryptAndStoreToken takes a response meta object, saves its
 * quickLoginSettings as the program config, then encrypts the token with the key creator's cipher
 * and stores it Base64-encoded in preferences.
 */
package app.api;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.login.PasscodeFragment;
import com.valbemex.client.components.fingerprintAuth.FingerprintAuthenticator;
import com.valbemex.client.components.fingerprintAuth.FingerprintDialogController;
import com.valbemex.client.components.fingerprintAuth.FingerprintDialogFragment;

import app.analytics.ViewUtils;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network.RetryPolicyWithCallback;
import app.network2.ApiRequest;
import app.programconfig.ProgramConfigHolder;
import jsonmodel.JsonModel;
import keystore.AuthKeyCreator;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import com.android.volley.Response;

public final class QuickLoginManager extends ApiHelper {

    public boolean quickLoginActive;

    public FingerprintAuthenticator fingerprintAuth;

    /**
     * Once a counter reaches 5, canUseFingerprint or shouldShowPasscodePrompt returns false; no
     * method here increments or resets them.
     */
    public int fingerprintFailures;
    public int passcodeFailures;

    public static void fetchFingerprintToken(ErrorHandler errorListener, RequestDispatcher requestQueue, Response.Listener listener) {
        if (!NetworkHelper.validateRequest(requestQueue, listener, errorListener)) {
            return;
        }

        String url = NetworkHelper.buildUrl("/api/v4/quickLogin/fingerprintToken");

        ApiRequest req = new ApiRequest(0, url, null, listener, errorListener);
        // Retries use RetryPolicyWithCallback, given no callback and a count of 3.
        req.setRetryPolicy(new RetryPolicyWithCallback(null, 3));

        requestQueue.enqueue(req);
    }

    public static void encryptAndStoreToken(JsonModel meta, AuthKeyCreator keyCreator) throws IllegalStateException {
        // The quick login config is saved before the token is checked, so it is kept even when
        // encryption fails and the method throws.
        ProgramConfigHolder setting = getQuickLoginSettings(meta);
        MainApplication.settings.setProgramConfig(setting);
        String token = meta.getString("token", true, true);
        String encryptedToken = null;
        // encryptedToken stays null, and the method throws, in any of these cases: the token is
        // empty, the key creator has no cipher, doFinal fails on block size or padding, or the
        // encoding is empty. The crypto exception itself is only printed.
        if (!TextUtils.isEmpty(token)) {
            Cipher cipher = keyCreator.cipher;
            if (cipher != null) {
                byte[] bytes = token.getBytes();
                byte[] encrypted;
                if (bytes != null && bytes.length != 0) {
                    try {
                        encrypted = cipher.doFinal(bytes);
                    } catch (IllegalBlockSizeException | BadPaddingException e) {
                        e.printStackTrace();
                        encrypted = null;
                    }
                } else {
                    encrypted = null;
                }
                if (encrypted != null) {
                    // Base64.DEFAULT inserts line breaks into long output, so the stored string
                    // may contain newlines.
                    String encoded = Base64.encodeToString(encrypted, Base64.DEFAULT);
                    if (!TextUtils.isEmpty(encoded)) {
                        encryptedToken = encoded;
                    }
                }
            }
        }
        if (encryptedToken == null) {
            throw new IllegalStateException("could not encrypt fingerprint token.");
        }
        storeFingerprintToken(encryptedToken);
    }

    public static ProgramConfigHolder getQuickLoginSettings(JsonModel meta){
        ProgramConfigHolder setting = meta.getAJSONObject(ProgramConfigHolder.class, "quickLoginSettings", true);
        return setting;
    }

    public static void storeFingerprintToken(String token) {
        // An empty or null token clears both the token key and its extra key. A non-empty token
        // overwrites only the token and leaves the extra key as it was.
        if (TextUtils.isEmpty(token)) {
            MainApplication.removePref(PreferenceKeys.FINGERPRINT_TOKEN);
            MainApplication.removePref(PreferenceKeys.FINGERPRINT_TOKEN_EXTRA);
        } else {
            MainApplication.setStringPref(PreferenceKeys.FINGERPRINT_TOKEN, token);
        }
    }

    public final String getLoginFragmentName(FragmentManager fm) {
        String fragmentName = null;

        // Checked in priority order: persistent login first, then fingerprint (config flag plus
        // hardware), then PIN. The result is null when none of these applies.
        if (isPersistentEnabled()) {
            fragmentName = "com.valbemex.client.activity.login.PersistentLoginFragment";
        } else if (isFingerprintEnabledAndAvailable(fm)) {
            fragmentName = "com.valbemex.client.activity.login.FingerprintFragment";
        } else if (isPinEnabled()) {
            fragmentName = "com.valbemex.client.activity.login.PasscodeInfoFragment";
        }

        return fragmentName;
    }

    public final boolean shouldShowPasscodePrompt() {
        // All three must hold: passcode login allowed in preferences, fewer than 5 passcode
        // failures, and a non-empty user pk.
        return MainApplication.getBooleanPref(PreferenceKeys.PASSCODE_LOGIN_ALLOWED) &&
                passcodeFailures < 5 &&
                !TextUtils.isEmpty(MainApplication.settings.getUserPk());
    }

    public final boolean canUseFingerprint(FragmentManager fm) {
        // The authenticator is created once, with the first FragmentManager passed; later calls
        // reuse it and ignore their own fm.
        if (fingerprintAuth == null) {
            fingerprintAuth = new FingerprintAuthenticator(fm);
        }

        k3.b_2 fingerprintCompat = fingerprintAuth.helper;
        boolean hardwareReady = false;
        // hardwareReady becomes true only when both checks on the manager pass; the manager is
        // looked up again before the second check.
        FingerprintManager manager = k3.b_2.a_2.c(fingerprintCompat.a);
        if (manager != null && k3.b_2.a_2.e(manager)) {
            FingerprintManager enrolledManager = k3.b_2.a_2.c(fingerprintCompat.a);
            hardwareReady = enrolledManager != null && k3.b_2.a_2.d(enrolledManager);
        }

        // Besides the hardware check, this needs stored credentials and fewer than 5 fingerprint
        // failures.
        return hardwareReady && FingerprintAuthenticator.hasStoredCredentials() && fingerprintFailures < 5;

    }

    public final boolean isFingerprintEnabledAndAvailable(FragmentManager fm) {
        // Unlike canUseFingerprint, this starts from the isFingerprintEnabled config flag and does
        // not look at stored credentials or the failure count.
        if (MainApplication.settings.getProgramConfigHolder().getJson().getBoolean("isFingerprintEnabled")) {
            if (fingerprintAuth == null) {
                fingerprintAuth = new FingerprintAuthenticator(fm);
            }

            k3.b_2 fingerprintCompat = fingerprintAuth.helper;
            FingerprintManager manager = k3.b_2.a_2.c(fingerprintCompat.a);
            if (manager != null && k3.b_2.a_2.e(manager)) {
                FingerprintManager enrolledManager = k3.b_2.a_2.c(fingerprintCompat.a);
                return enrolledManager != null && k3.b_2.a_2.d(enrolledManager);
            }
            return false;
        }
        return false;
    }

    public static boolean isPinEnabled() {
        return MainApplication.settings.getProgramConfigHolder().getJson().getBoolean("isPINEnabled");
    }

    public static boolean isPersistentEnabled() {
        return MainApplication.settings.getProgramConfigHolder().getJson().getBoolean("isPersistentEnabled");
    }

    /**
     * Indicates whether persistent login is on, by the preference the security settings store.
     */
    public static boolean isFingerprintLoginAllowed() {
        return MainApplication.getBooleanPref(PreferenceKeys.persistentLoginKey);
    }

    public final boolean shouldShowQuickLogin(FragmentManager fm) {
        // The skip preference overrides both routes. Because of short-circuiting,
        // canUseFingerprint and its lazy authenticator creation run only when the passcode prompt
        // is not available.
        return !MainApplication.getBooleanPref(PreferenceKeys.SKIP_QUICK_LOGIN) &&
                (shouldShowPasscodePrompt() || canUseFingerprint(fm));

    }

    /**
     * Marks the persistent-login enrollment as started when the quick login setup ends; the
     * platform login stores the enrollment date once the member is refreshed, and clears the mark.
     */
    public final void startPersistenceEnrollment() {
        MainApplication.setBooleanPref(PreferenceKeys.Keys.ENROLLMENT_FLAG, true);
    }

    /** Whether an enrollment was started and its date is not stored yet. */
    public final boolean isEnrollmentPending() {
        return MainApplication.getBooleanPref(PreferenceKeys.Keys.ENROLLMENT_FLAG);
    }

    /**
     * Points a fingerprint prompt that is still on screen (one restored with a recreated activity)
     * at the given callbacks; without such a prompt nothing changes.
     */
    public final void register(FingerprintDialogController.FingerprintCallbacks callbacks) {
        // The prompt is looked up by the dialog's class name as its tag; a null activity skips the
        // lookup.
        BaseActivity activity = callbacks.getBaseActivity();
        Fragment shown = activity == null ? null
                : activity.getSupportFragmentManager().findFragmentByTag(FingerprintDialogFragment.class.getName());
        if (shown instanceof FingerprintDialogFragment
                && ((FingerprintDialogFragment) shown).actionListener instanceof FingerprintDialogController) {
            ((FingerprintDialogController) ((FingerprintDialogFragment) shown).actionListener).callbacks = callbacks;
        }
    }

    public final void showLoginPrompt(Activity activity, FragmentManager fm, FingerprintDialogController.FingerprintCallbacks fingerprintCallback) {

        ViewUtils.hideKeyboardForActivity(activity);

        int loginType = UI.STATE_NO_QUICKLOGIN;

        // Here fingerprint is preferred over PIN when both are possible. With SKIP_QUICK_LOGIN
        // set, loginType stays STATE_NO_QUICKLOGIN and the switch does nothing.
        if (!MainApplication.getBooleanPref(PreferenceKeys.SKIP_QUICK_LOGIN)) {
            if (canUseFingerprint(fm)) {
                loginType = UI.STATE_FINGERPRINT;
            } else if (shouldShowPasscodePrompt()) {
                loginType = UI.STATE_PIN;
            }
        }

        switch (loginType) {
            case UI.STATE_FINGERPRINT:
                // A new authenticator is built for this prompt instead of reusing the
                // fingerprintAuth field, and it gets the caller's callbacks before authenticate(2)
                // starts it.
                FingerprintAuthenticator authenticator = new FingerprintAuthenticator(fm);
                authenticator.setCallbacks(fingerprintCallback);
                authenticator.authenticate(2);
                break;
            case UI.STATE_PIN:
                // The passcode screen is added only when a user pk exists, fm is present and no
                // fragment with the passcode tag is already attached, so repeated calls do not
                // stack copies.
                if (!TextUtils.isEmpty(MainApplication.settings.getUserPk()) && fm != null
                        && fm.findFragmentByTag("com.valbemex.client.activity.login.PasscodeFragment") == null) {
                    FragmentTransaction ft = fm.beginTransaction();
                    ViewUtils.applyAnimationBounds(ft, R.animator.slide_in_up, R.animator.slide_out_down, 0, 0);
                    PasscodeFragment passcodeFragment = new PasscodeFragment();
                    passcodeFragment.mode = 4;
                    ft.add(R.id.content_frame, passcodeFragment, "com.valbemex.client.activity.login.PasscodeFragment");
                    // The back stack entry uses the same name as the tag, so the screen can be
                    // popped by that name.
                    ft.addToBackStack("com.valbemex.client.activity.login.PasscodeFragment");
                    ft.commit();
                }
                break;
        }
    }

    /**
     * Route codes used only by showLoginPrompt's switch. STATE_NO_QUICKLOGIN has no case there, so
     * it shows nothing.
     */
    class UI {
        /**
         * App wants us to display a fingerprint quick login prompt.
         */
        private static final int STATE_FINGERPRINT = 1;

        private static final int STATE_PIN = 2;
        private static final int STATE_NO_QUICKLOGIN = 3;
    }
}
