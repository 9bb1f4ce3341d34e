package k3;

import android.hardware.fingerprint.FingerprintManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Core's FingerprintManagerCompat callback wrapper under its minified name: the platform callback
 * that hands each event on to a compat {@link b_2.b_3}.
 */
@SuppressWarnings("deprecation")
public final class a_2 extends FingerprintManager.AuthenticationCallback {
    private final b_2.b_3 callback;

    public a_2(b_2.b_3 callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        callback.onAuthenticationError(errorCode, errString);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        callback.onAuthenticationHelp(helpCode, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        FingerprintManager.CryptoObject crypto = result.getCryptoObject();
        FingerprintManagerCompat.CryptoObject compat = null;
        if (crypto != null) {
            if (crypto.getCipher() != null) {
                compat = new FingerprintManagerCompat.CryptoObject(crypto.getCipher());
            } else if (crypto.getSignature() != null) {
                compat = new FingerprintManagerCompat.CryptoObject(crypto.getSignature());
            } else if (crypto.getMac() != null) {
                compat = new FingerprintManagerCompat.CryptoObject(crypto.getMac());
            }
        }
        callback.onAuthenticationSucceeded(new FingerprintManagerCompat.AuthenticationResult(compat));
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onAuthenticationFailed();
    }
}
