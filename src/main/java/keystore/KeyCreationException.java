/*
 * Checked exception that carries a key-generation security failure as its cause.
 */
package keystore;

import java.security.GeneralSecurityException;

public final class KeyCreationException extends Exception {

    public KeyCreationException(GeneralSecurityException cause) {
        super(cause);
    }
}
