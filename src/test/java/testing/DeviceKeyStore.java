/*
 * Supplies an in-memory "AndroidKeyStore" security provider for JVM tests, whose KeyStore and AES
 * KeyGenerator services share one static map from alias to key. A generator initialised with a
 * KeyGenParameterSpec makes a JDK AES key and files it under the spec's alias, and the store
 * reads, lists, adds and deletes entries in that same map. Call install before the test and
 * uninstall after it; install also empties the map. sensor readies the shadow fingerprint manager
 * and grants its permission.
 */
package testing;

import android.Manifest;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * Stands in for the device's key store, Android's "AndroidKeyStore" provider, which Robolectric
 * lacks: AES keys made by the JDK's own generator under the alias their KeyGenParameterSpec names,
 * kept in memory as the device keeps them, and handed out by that alias. A test installs it for
 * its run and takes it back.
 */
public final class DeviceKeyStore extends Provider {

    /**
     * Static, so a key made by any Generator is seen by every Store instance, and it outlasts each
     * KeyStore.getInstance call until the next install clears it.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private DeviceKeyStore() {
        super("AndroidKeyStore", "1.0", "The device's key store, in memory");
        // newInstance is overridden because the default Service.newInstance needs a public
        // no-argument constructor, and these private nested classes have none.
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator();
            }
        });
    }

    /** A device with an empty key store. */
    public static void install() {
        // The map is static, so without this a key from an earlier test would still be handed out.
        KEYS.clear();
        // addProvider returns -1 and adds nothing if a provider with this name is already
        // installed, for instance when an earlier test skipped uninstall.
        Security.addProvider(new DeviceKeyStore());
    }

    public static void uninstall() {
        // Removes the provider by its name only; the key map keeps its entries until the next
        // install.
        Security.removeProvider("AndroidKeyStore");
    }

    /** The device's fingerprint sensor, with one enrolled finger that the app may use. */
    public static ShadowFingerprintManager sensor() {
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(FingerprintManager.class));
        // With hardware detected and one default fingerprint, the shadow reports the sensor
        // present and a finger enrolled.
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        return sensor;
    }

    /** Makes an AES key of the spec's size (128 bits unless it names one) and keeps it under the spec's alias. */
    private static final class Generator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other parameter type throws ClassCastException here. The spec is kept because
            // engineGenerateKey reads it, so init must come before generateKey.
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("the key store's keys are made from a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            // A key size alone carries no alias to file the key under, so this path is refused as
            // well.
            engineInit(random);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // SunJCE is named so the request goes to the JDK's own generator and not back to
                // this provider's AES service.
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                // A spec naming 256 gives a 256-bit key; a spec naming no size reports a
                // non-positive value, which gives 128.
                aes.init(spec.getKeySize() > 0 ? spec.getKeySize() : 128);
                SecretKey key = aes.generateKey();
                // A second key generated under the same alias replaces the first.
                KEYS.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (GeneralSecurityException e) {
                // Wrapped because engineGenerateKey declares no checked exceptions.
                throw new IllegalStateException(e);
            }
        }
    }

    /** The keys by alias; the device's store is neither read from nor written to a stream. */
    private static final class Store extends java.security.KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored, and an alias not in the map gives null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The password and chain are ignored, and an existing entry under the alias is
            // replaced.
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("the device's key store takes no encoded keys");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("the device's key store holds keys only here");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Enumerates the concurrent map's live key set, so keys added or removed meanwhile may
            // or may not appear.
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry in the map is a key, so this matches engineContainsAlias.
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the device's key store is not written out");
        }

        /**
         * Nothing is read, but KeyStore still requires load (usually with null) before its other
         * calls work.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
