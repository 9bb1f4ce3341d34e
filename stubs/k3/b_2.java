package k3;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import javax.crypto.Cipher;

/**
 * Core's {@link FingerprintManagerCompat} under its minified name, as the code inlined it:
 * {@code a} is its context, {@code a_2} its Api23Impl ({@code c} getFingerprintManagerOrNull,
 * {@code e} isHardwareDetected, {@code d} hasEnrolledFingerprints, {@code a} authenticate,
 * {@code g} wrapCryptoObject), {@code c_2} its CryptoObject and {@code b_3} its
 * AuthenticationCallback.
 */
@SuppressWarnings("deprecation")
public final class b_2 {
    public final Context a;

    public b_2(Context context) {
        this.a = context;
    }

    public static final class a_2 {
        private a_2() {
        }

        public static FingerprintManager c(Context context) {
            return context.getSystemService(FingerprintManager.class);
        }

        public static boolean e(FingerprintManager manager) {
            return manager.isHardwareDetected();
        }

        public static boolean d(FingerprintManager manager) {
            return manager.hasEnrolledFingerprints();
        }

        public static void a(FingerprintManager manager, FingerprintManager.CryptoObject crypto, CancellationSignal cancel,
                int flags, FingerprintManager.AuthenticationCallback callback, Handler handler) {
            manager.authenticate(crypto, cancel, flags, callback, handler);
        }

        public static FingerprintManager.CryptoObject g(c_2 crypto) {
            if (crypto == null) {
                return null;
            } else if (crypto.getCipher() != null) {
                return new FingerprintManager.CryptoObject(crypto.getCipher());
            } else if (crypto.getSignature() != null) {
                return new FingerprintManager.CryptoObject(crypto.getSignature());
            } else if (crypto.getMac() != null) {
                return new FingerprintManager.CryptoObject(crypto.getMac());
            }
            return null;
        }
    }

    public static final class c_2 extends FingerprintManagerCompat.CryptoObject {
        public c_2(Cipher cipher) {
            super(cipher);
        }
    }

    public abstract static class b_3 extends FingerprintManagerCompat.AuthenticationCallback {
    }
}
