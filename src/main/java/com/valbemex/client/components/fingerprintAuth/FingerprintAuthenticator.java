/*
 * Sets up and starts a fingerprint prompt that unlocks an AES cipher held in the Android keystore.
 * The constructor builds a FingerprintDialogController only when b_2.a_2.c yields a manager that
 * b_2.a_2.e accepts and the shared key creator can be made. authenticate checks the device, the
 * permission, enrolment and the controller, then prepares the cipher under key "pfa_key", keeps it
 * on the key creator and shows a FingerprintDialogFragment that reports to the controller. An
 * encryption run must save the IV before any decryption run can work.
 */
package com.valbemex.client.components.fingerprintAuth;

import app.analytics.Logger;

import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.osiris.OsirisUiUtils;

import com.valbemex.client.R;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import k3.b_2;

import keystore.AuthKeyCreator;
import keystore.KeyCreationException;
import androidx.core.content.ContextCompat;

public final class FingerprintAuthenticator {

    public final b_2 helper;
    public final MainApplication app;
    /**
     * Stays null when the checks fail or key creation throws, and authenticate then reports a
     * setup error instead of showing a prompt.
     */
    public FingerprintDialogController controller;

    public FingerprintAuthenticator(FragmentManager fragmentManager) {
        this.app = MainApplication.instance;
        this.helper = new b_2(app);

        FingerprintManager manager = b_2.a_2.c(app);
        boolean hardwareSupported = manager != null && b_2.a_2.e(manager);
        if (hardwareSupported) {
            try {
                // The key creator is created at most once and shared by every authenticator; a
                // KeyCreationException from it leaves controller null.
                if (AuthKeyCreator.instance == null) {
                    AuthKeyCreator.instance = new AuthKeyCreator();
                }
                AuthKeyCreator authKeyCreator = AuthKeyCreator.instance;
                this.controller = new FingerprintDialogController(fragmentManager, authKeyCreator);
            } catch (KeyCreationException e) {
                Logger.logDebugWithTag("com.valbemex.client.components.fingerprintAuth.a", "KeyGenerationException: " + e.getMessage());
                ServiceLocator.getService(ToastHelper.class)
                    .showResText(R.string.no_fingerprint_support, Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * True only when both the encrypted token and its IV are saved, since decryption needs both.
     */
    public static boolean hasStoredCredentials() {
        return MainApplication.hasPref(PreferenceKeys.Key.fingerprintToken) && MainApplication.hasPref(PreferenceKeys.Key.fingerprintIv) ? true : false;
    }

    /**
     * Has no effect when the constructor left controller null, so the callbacks are dropped.
     */
    public final void setCallbacks(com.valbemex.client.components.fingerprintAuth.FingerprintDialogController.FingerprintCallbacks cb) {
        if (controller != null) {
            controller.callbacks = cb;
        }
    }

    /**
     * Returns false, after a toast, only when a precondition fails. Every other path returns true,
     * including key invalidation and cipher errors, which go to the callbacks, so true means the
     * attempt was handled, not that the user was verified.
     */
    public final boolean authenticate(int mode) {
        FingerprintManager manager = b_2.a_2.c(helper.a);
        boolean hardwareSupported = manager != null && b_2.a_2.e(manager);
        if (!hardwareSupported) {
            ServiceLocator.getService(ToastHelper.class)
                .showResText(R.string.no_fingerprint_support, Toast.LENGTH_LONG);
            return false;
        }

        // The value 0 is PackageManager.PERMISSION_GRANTED.
        boolean permissionGranted = ContextCompat.checkSelfPermission(app, "android.permission.USE_FINGERPRINT") == 0;
        if (!permissionGranted) {
            ServiceLocator.getService(ToastHelper.class)
                .showResText(R.string.no_fingerprint_permission, Toast.LENGTH_LONG);
            return false;
        }

        FingerprintManager enrolledManager = b_2.a_2.c(helper.a);
        boolean fingerprintsEnrolled = enrolledManager != null && b_2.a_2.d(enrolledManager);
        if (!fingerprintsEnrolled) {
            ServiceLocator.getService(ToastHelper.class)
                .showResText(R.string.register_fingerprint_message, Toast.LENGTH_LONG);
            return false;
        }

        if (controller == null) {
            ServiceLocator.getService(ToastHelper.class)
                .showResText(R.string.fingerprint_setup_error, Toast.LENGTH_LONG);
            return false;
        }

        // The mode is stored before the dialog exists so that VerifyTask can read it from the
        // controller once a finger matches.
        controller.mode = mode;
        AuthKeyCreator keyCreator = controller.keyCreator;

        try {
            // Example: authenticate(1) prepares encryption; any other value, such as 2, prepares
            // decryption with the saved IV.
            int cipherMode = mode == 1 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
            Cipher cipher;
            try {
                if (keyCreator.keyStore == null) {
                    (keyCreator.keyStore = KeyStore.getInstance("AndroidKeyStore")).load(null);
                }
                SecretKey key = (SecretKey) keyCreator.keyStore.getKey("pfa_key", null);
                if (key == null) {
                    keyCreator.createKey(false, true);
                    key = (SecretKey) keyCreator.keyStore.getKey("pfa_key", null);
                }
                cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                if (cipherMode == Cipher.ENCRYPT_MODE) {
                    cipher.init(cipherMode, key);
                    // On encryption the cipher chooses its own IV, which is saved as unwrapped
                    // Base64 so that decryption can rebuild the same IvParameterSpec.
                    MainApplication.setStringPref(PreferenceKeys.Key.fingerprintIv, Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP));
                } else {
                    String iv = MainApplication.getStringPref(PreferenceKeys.Key.fingerprintIv);
                    // Decrypting before any encryption has saved an IV fails here; the catch below
                    // wraps it, and it ends in controller.onFailure.
                    if (TextUtils.isEmpty(iv)) {
                        throw new RuntimeException("The cipher IV has not been initialized from encryption to perform decryption");
                    }
                    byte[] ivBytes = Base64.decode(iv, Base64.NO_WRAP);
                    cipher.init(cipherMode, key, new IvParameterSpec(ivBytes));
                }
            } catch (KeyPermanentlyInvalidatedException e) {
                // An invalidated key, for example after the enrolled fingerprints change, is
                // recreated and the exception rethrown, so the outer handler drops the token that
                // the new key could not decrypt.
                keyCreator.createKey(true, true);
                throw e;
            } catch (Exception e) {
                // The message carries the numeric mode, e.g. "with mode 2" for decryption.
                throw new RuntimeException("Failed to init cipher mode with mode " + cipherMode, e);
            }
            // Kept on the key creator so that VerifyTask calls doFinal on this same instance once
            // the finger unlocks it.
            keyCreator.cipher = cipher;

            if (cipher == null) {
                Logger.logError("com.valbemex.client.components.fingerprintAuth.c", "no cipher is created!");
                controller.onFailure();
            } else {
                b_2.c_2 ch = new b_2.c_2(cipher);
                FingerprintDialogFragment frgDlg = new FingerprintDialogFragment();
                frgDlg.cryptoObject = ch;
                frgDlg.actionListener = controller;
                frgDlg.secondButtonText = null;
                frgDlg.secondButtonListener = null;
                frgDlg.title = null;
                // Not cancelable, so the dialog closes only through its cancel button or the
                // controller's dismissal.
                frgDlg.setCancelable(false);

                boolean newAppBar = OsirisUiUtils.isNewAppBarEnabled();
                FragmentManager fm = controller.fragmentManager;
                // With the new app bar, the dialog is shown whenever a FragmentManager exists.
                // Otherwise the activity must also be resumed, and callbacks must already be set.
                if (newAppBar) {
                    if (fm == null) {
                        // Nothing is shown without a FragmentManager, yet the call still counts as
                        // handled.
                        return true;
                    }

                    frgDlg.show(fm, FingerprintDialogFragment.class.getName());

                } else {
                    if (fm != null && controller.callbacks.getBaseActivity().resumed) {
                        frgDlg.show(fm, FingerprintDialogFragment.class.getName());
                    }
                }
            }

        } catch (KeyPermanentlyInvalidatedException ex) {
            // The token encrypted under the old key is dropped, and the callbacks learn that the
            // credentials are gone.
            ServiceLocator.getService(QuickLoginManager.class).storeFingerprintToken(null);
            if (this.controller.callbacks != null) {
                this.controller.callbacks.onCredentialsCleared();
            }
        } catch (Exception e) {
            // Other failures, including a missing IV, are logged and end in controller.onFailure,
            // which closes any dialog and tells the callbacks.
            Logger.logError("com.valbemex.client.components.fingerprintAuth.c", e.getMessage());
            controller.onFailure();
        }

        return true;
    }
}
