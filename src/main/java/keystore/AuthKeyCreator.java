/*
 * Generates AES keys inside the Android Keystore under one of two aliases, chosen by whether using
 * the key must require user authentication. The keyStore field has to be assigned and loaded
 * before createKey is called, since nothing here initialises it. Keystore and provider failures
 * are wrapped in KeyCreationException.
 */
package keystore;

import android.annotation.TargetApi;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public final class AuthKeyCreator {

    public static AuthKeyCreator instance;

    public KeyStore keyStore;
    public Cipher cipher;

    @TargetApi(value = 23)
    public final void createKey(boolean recreate, boolean requireAuthentication) throws KeyCreationException {
        // The two aliases let a protected key and an unprotected key exist side by side, and
        // recreating one leaves the other untouched.
        String str = requireAuthentication ? "pfa_key" : "unprotected_key";
        try {
            if (recreate && keyStore.containsAlias(str)) {
                keyStore.deleteEntry(str);
            }

            // This runs after any deletion above, so an existing key is kept unless recreate was
            // true, and the method returns without generating while the alias is present.
            if (!(!keyStore.containsAlias(str))) {
                return;
            }
            KeyGenerator keyGenerator =
                    KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // Uses CBC with PKCS7 padding for both encryption and decryption; the key size is left
            // to the provider's default.
            KeyGenParameterSpec keyGenParameterSpec =
                    new KeyGenParameterSpec.Builder(
                            str,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(requireAuthentication)
                            .setEncryptionPaddings(
                                    KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build();
            keyGenerator.init(keyGenParameterSpec);
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException
                | InvalidAlgorithmParameterException
                | KeyStoreException
                | NoSuchProviderException e) {
            throw new KeyCreationException(e);
        }
    }
}
