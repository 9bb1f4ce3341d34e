/*
 * Error handler for a fingerprint request that closes the fingerprint dialog on any error,
 * whatever its status code.
 */
package app.fingerprint;

import app.network.ErrorHandler;

import com.valbemex.client.components.fingerprintAuth.FingerprintDialogController;

import com.android.volley.VolleyError;

public final class FingerprintDisableCallback extends ErrorHandler {
    public final FingerprintDialogController fingerprintAuth;

    @Override
    public final void onError(VolleyError requestError) {
        this.fingerprintAuth.dismiss();
    }

    public FingerprintDisableCallback(FingerprintDialogController fingerprintDialogController) {
        this.fingerprintAuth = fingerprintDialogController;
    }
}
