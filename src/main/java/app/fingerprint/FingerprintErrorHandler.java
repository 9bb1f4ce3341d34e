/*
 * Handles a failed fingerprint login by status code. For a 403 whose body parses with an
 * "errorCode" object, that object is read as program settings. If fingerprint login is off there,
 * the token is cleared, the dialog is reset, and the callbacks may show a notice and are told. Any
 * other 403 just dismisses the dialog. For 400 or 401, the password is stored as a char array on
 * the session retry manager before dismissing. Every other error, including one with no response,
 * only dismisses.
 */
package app.fingerprint;

import app.analytics.DialogHelper;
import app.analytics.Logger;

import androidx.fragment.app.FragmentManager;

import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.media.upload.SessionRetryManager;
import app.network.ErrorHandler;
import app.osiris.OsirisUiUtils;
import app.programconfig.ProgramConfig;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.fingerprintAuth.FingerprintDialogController;

import jsonmodel.JsonModel;

import net.sydalor.ApiResponse;

import org.json.JSONException;

import com.android.volley.VolleyError;

public final class FingerprintErrorHandler extends ErrorHandler {
    public final FingerprintDialogController fingerprintAuth;
    /**
     * Used only on a 400 or 401, when it is handed to the retry manager.
     */
    public final String password;

    @Override
    public final void onError(VolleyError requestError) {
        FingerprintDialogController fingerprintDialogController = this.fingerprintAuth;
        if (requestError != null && requestError.networkResponse != null && requestError.networkResponse.statusCode == 403) {
            ApiResponse apiResponse = null;
            try {
                // The body is decoded with the platform default charset. A body that is not JSON
                // leaves apiResponse null and leads to a plain dismiss.
                apiResponse = new ApiResponse(new String(requestError.networkResponse.data));
            } catch (JSONException e) {
                Logger.logInfoWithTag("com.valbemex.client.components.fingerprintAuth.c", e.getMessage());
            }
            // An "errorCode" object with no data is treated like an unreadable body.
            if (apiResponse == null || !apiResponse.getAJSONObject(JsonModel.class, "errorCode", true).hasData()) {
                fingerprintDialogController.dismiss();
            } else if (!new ProgramConfig(apiResponse.getAJSONObject(JsonModel.class, "errorCode", true)).getBoolean("isFingerprintEnabled")) {
                // Fingerprint login was disabled on the server: drop the stored token and tell the user
                Logger.logWarning("com.valbemex.client.components.fingerprintAuth.c", apiResponse.getMessage());
                ServiceLocator.getService(QuickLoginManager.class).storeFingerprintToken(null);
                // This path resets the dialog instead of dismissing it.
                fingerprintDialogController.resetFingerprint();
                // With no callbacks, the token is still cleared, but no notice is shown and nothing is
                // refreshed.
                if (fingerprintDialogController.callbacks != null) {
                    // With the new app bar the notice goes through the fragment manager, otherwise
                    // through the callbacks' activity. Either path is skipped when it is null.
                    if (OsirisUiUtils.isNewAppBarEnabled()) {
                        FragmentManager fragmentManager = fingerprintDialogController.fragmentManager;
                        if (fragmentManager != null) {
                            DialogHelper.showItemsDialog(fragmentManager, MainApplication.instance.getString(R.string.program_fingerprint_login_settings_changed), new int[]{R.string.dialog_action_ok});
                        }
                    } else {
                        BaseActivity activity = fingerprintDialogController.callbacks.getBaseActivity();
                        if (activity != null) {
                            DialogHelper.showDialogWithResId(activity, R.string.program_fingerprint_login_settings_changed, new int[]{R.string.dialog_action_ok});
                        }
                    }
                    // Runs even when neither a fragment manager nor an activity was available to
                    // show the notice.
                    fingerprintDialogController.callbacks.onCredentialsCleared();
                }
            } else {
                fingerprintDialogController.dismiss();
            }
        } else {
            if (requestError != null && requestError.networkResponse != null) {
                int i = requestError.networkResponse.statusCode;
                // For example, a 401 stores the password and then dismisses, while a 500 only
                // dismisses.
                if (i == 400 || i == 401) {
                    ServiceLocator.getService(SessionRetryManager.class).fingerprint = this.password.toCharArray();
                }
            }
            fingerprintDialogController.dismiss();
        }
    }

    public FingerprintErrorHandler(FingerprintDialogController fingerprintDialogController, String str) {
        this.fingerprintAuth = fingerprintDialogController;
        this.password = str;
    }
}
