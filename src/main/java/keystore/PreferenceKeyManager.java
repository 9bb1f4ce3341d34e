/*
 * Supplies one AES-256 key kept in the Android Keystore under a fixed alias, reading it when
 * present and generating it otherwise. Every failure is reported to CrashReporter and turns into a
 * null return, so callers must handle a missing key.
 */
package keystore;

import app.analytics.CrashReporter;

import android.annotation.TargetApi;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Call {@link #getOrCreateKey()} to get an AES256 {@link SecretKey} which is created for the application and stored in an Android Keystore.
 */
@TargetApi(23)
public final class PreferenceKeyManager {

    /**
     * Create a fresh key or read one from an Android Keystore.
     */
    public static SecretKey getOrCreateKey() {
        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
        } catch (IOException
                | NoSuchAlgorithmException
                | CertificateException
                | KeyStoreException e) {
            // Load failures are reported here. Failures in the lookup below are reported and leave key null.
            CrashReporter.captureException(e);
        }

        // keyStore is null only when getInstance itself threw. If load threw, keyStore is still
        // set and the lookup below runs, and any failure there is reported and yields null.
        if (keyStore == null) {
            return null;
        }

        SecretKey key = null;
        try {
            if (keyStore.containsAlias(PREFERENCE_KEY_NAME)) {
                // No password is passed, and an entry under this alias that is not a secret key
                // raises ClassCastException, which is caught below.
                key = (SecretKey) keyStore.getKey(PREFERENCE_KEY_NAME, null);
            } else {
                key = generateKey();
            }
        } catch (NoSuchProviderException
                | NoSuchAlgorithmException
                | InvalidAlgorithmParameterException
                | UnrecoverableEntryException
                | KeyStoreException
                | ClassCastException e) {
            CrashReporter.captureException(e);
        }

        return key;
    }



    /**
     * Generating also stores the key in the Android Keystore under PREFERENCE_KEY_NAME, which is
     * why getOrCreateKey finds it on later calls; using it requires no user authentication.
     */
    public static SecretKey generateKey()
            throws InvalidAlgorithmParameterException, NoSuchProviderException,
            NoSuchAlgorithmException {
        SecretKey key;
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                PREFERENCE_KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setKeySize(256)
                .build();
        keyGenerator.init(spec);
        key = keyGenerator.generateKey();

        return key;
    }

    public static PreferenceKeyManager instance;

    /**
     * The lookup and the generation share this alias, so changing it leaves keys stored under the
     * old name unreachable.
     */
    private static final String PREFERENCE_KEY_NAME = "secretKeyForPreferenceEncryption";
}
