/*
 * Implements SharedPreferences over a private preference file. Each key is stored as the Base64
 * SHA-256 hash of its name, and each value as AES-CBC cipher text joined to its IV. Getters hash
 * the key, read the stored string and decrypt it; every type is stored as encrypted text, so typed
 * getters parse it back. The nested editor encrypts on each put, writes through to the wrapped
 * editor, and records plain key names so the listeners kept here can be told after apply or
 * commit.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.util.concurrent.ConcurrentHashMap;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import app.analytics.CrashReporter;
import app.di2.MainApplication;
import keystore.PreferenceKeyManager;

public final class EncryptedPreferences implements SharedPreferences {

    public final SharedPreferences prefs;
    /**
     * These listeners are never registered on prefs, so only writes made through EncryptedEditor
     * reach them, and they are given plain key names.
     */
    public final ArrayList<OnSharedPreferenceChangeListener> listeners;

    public final PreferenceKeyManager crypto;

    public EncryptedPreferences(MainApplication context, String preferenceFileName) {
        if (TextUtils.isEmpty(preferenceFileName)) {
            throw new IllegalArgumentException("Shared preference file name cannot be null or empty");
        }
        int x = Context.MODE_PRIVATE;
        prefs = context.getSharedPreferences(preferenceFileName, x);
        listeners = new ArrayList<>();
        // All instances share one PreferenceKeyManager through its static field, which is created
        // on first use.
        if (PreferenceKeyManager.instance == null) {
            PreferenceKeyManager.instance = new PreferenceKeyManager();
        }
        crypto = PreferenceKeyManager.instance;
    }

    // Note: a null key is hashed as "null"
    public static String hashKey(String key) {
        try {
            String k = key == null ? "null" : key;
            byte[] data16800 = MessageDigest.getInstance("SHA-256")
                    .digest(k.getBytes(StandardCharsets.UTF_8));
            // The 32-byte digest becomes a 44-character Base64 string. The same name always maps
            // to the same entry, and the name itself is not stored.
            return Base64.encodeToString(data16800, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            CrashReporter.captureMessage("EncryptedSharedPreferences.hash() method:\n" + e.getMessage());
        }
        return null;
    }

    // Stored values look like "<iv>#####=====#####<cipher text>", both parts Base64 encoded
    public String decrypt(String input) {
        String raw = "";
        try {
            // Null input counts as empty. Text without exactly one separator skips decryption and
            // returns "" (for example, "" splits into a single part). Base64 never produces '#',
            // so a stored value splits into exactly two parts.
            String[] parts = (input == null ? "" : input).split("#####=====#####");
            if (parts.length == 2) {
                byte[] iv = Base64.decode(parts[0], Base64.NO_WRAP);
                byte[] cipherText = Base64.decode(parts[1], Base64.NO_WRAP);
                IvParameterSpec spec = new IvParameterSpec(iv);
                Cipher cipher = null;
                try {
                    // A null key also leaves cipher null.
                    SecretKey key = PreferenceKeyManager.getOrCreateKey();
                    if (key != null) {
                        Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
                        instance.init(Cipher.DECRYPT_MODE, key, spec);
                        cipher = instance;
                    }
                } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                        | InvalidAlgorithmParameterException e) {
                    // Without a cipher the value reads as empty
                    CrashReporter.captureException(e);
                }
                if (cipher != null) {
                    // A wrong key or damaged cipher text throws a GeneralSecurityException
                    // subclass here; the outer catch reports it and "" is returned.
                    byte[] plain = cipher.doFinal(cipherText);
                    raw = new String(plain, StandardCharsets.UTF_8);
                }
            }
        } catch (GeneralSecurityException e) {
            CrashReporter.captureException(e);
        }
        return raw;
    }

    @Override
    public Map<String, ?> getAll() {
        // Keys in the result are the stored hashes, not the names given to put, and every value is
        // a string whatever type was put. Null values are skipped, since ConcurrentHashMap throws
        // on them.
        Map<String, ?> encryptedMap = prefs.getAll();
        ConcurrentHashMap<String, Object> decryptedMap = new ConcurrentHashMap<>(encryptedMap.size());
        for (Map.Entry<String, ?> entry : encryptedMap.entrySet()) {
            try {
                Object cipherText = entry.getValue();
                if (cipherText != null) {
                    Object plainText = decrypt(cipherText.toString());
                    decryptedMap.put(entry.getKey(), plainText);
                }
            } catch (Exception e) {
                decryptedMap.put(entry.getKey(), entry.getValue().toString());
                CrashReporter.captureMessage("EncryptedSharedPreferences.getAll() method:\n" + e.getMessage());
            }
        }
        return decryptedMap;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        final String hash = hashKey(key);
        String obtained = prefs.getString(hash, null);
        if (obtained == null) {
            return defaultValue;
        }
        try {
            // parseBoolean never throws. Anything but "true" in any case, including "" from a
            // failed decrypt, gives false.
            return Boolean.parseBoolean(decrypt(obtained));
        } catch (NumberFormatException e) {
            throw new ClassCastException(e.getMessage());
        }
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        final String hash = hashKey(key);
        String obtained = prefs.getString(hash, null);
        if (obtained == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(decrypt(obtained));
        } catch (NumberFormatException e) {
            throw new ClassCastException(e.getMessage());
        }
    }

    @Override
    public int getInt(String key, int defaultValue) {
        final String hash = hashKey(key);
        String obtained = prefs.getString(hash, null);
        if (obtained == null) {
            return defaultValue;
        }
        try {
            // A value that fails to decrypt reads as "", so parseInt throws and the caller gets a
            // ClassCastException rather than the default. The same holds for the float and long
            // getters.
            return Integer.parseInt(decrypt(obtained));
        } catch (NumberFormatException e) {
            throw new ClassCastException(e.getMessage());
        }
    }

    @Override
    public long getLong(String key, long defaultValue) {
        final String hash = hashKey(key);
        String obtained = prefs.getString(hash, null);
        if (obtained == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(decrypt(obtained));
        } catch (NumberFormatException e) {
            throw new ClassCastException(e.getMessage());
        }
    }

    @Override
    public String getString(String key, String defaultValue) {
        final String hash = hashKey(key);
        String obtained = prefs.getString(hash, null);
        // Decryption also runs when nothing is stored: null becomes "", and the check below
        // returns defaultValue. A stored empty string, or one that fails to decrypt, likewise
        // returns defaultValue.
        obtained = decrypt(obtained);
        if (!TextUtils.isEmpty(obtained)) {
            return obtained;
        }
        return defaultValue;
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        final String hash = hashKey(key);
        Set<String> obtained = prefs.getStringSet(hash, null);
        if (obtained == null) {
            return defaultValue;
        }
        // Each element is decrypted on its own. Elements that all fail become "" and collapse into
        // one entry of the result.
        HashSet<String> result = new HashSet<>(obtained.size());
        for (String entry : obtained) {
            String decryptedEntry = decrypt(entry);
            result.add(decryptedEntry);
        }
        return result;
    }

    @Override
    public boolean contains(String key) {
        // Only entries stored under the hashed name match, as written by EncryptedEditor.
        final String hash = hashKey(key);
        return prefs.contains(hash);
    }

    @Override
    public SharedPreferences.Editor edit() {
        return new EncryptedEditor(this, prefs.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Duplicates are not filtered. A listener added twice is called twice per changed key, and
        // one unregister removes only one copy.
        listeners.add(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Encrypts each value as it is put and writes it under the hashed key to the wrapped editor.
     * Nothing reaches the file until apply or commit.
     */
    public static final class EncryptedEditor implements Editor {

        public final EncryptedPreferences prefs;
        // The changed keys have not been encrypted by this object
        public final CopyOnWriteArrayList<String> changedKeys;

        public final Editor delegate;

        public EncryptedEditor(EncryptedPreferences preferences, Editor editor) {
            prefs = preferences;
            delegate = editor;
            // Plain key names in put order. A key put twice is listed twice, so listeners hear it
            // twice.
            changedKeys = new CopyOnWriteArrayList<>();
        }

        /**
         * Null is encrypted as the empty string. On failure "" is returned and stored, and it
         * later decrypts to "".
         */
        public String encrypt(String plainText) {
            String toReturn = "";
            String processedKey = plainText;
            if (processedKey == null) {
                processedKey = "";
            }

            // NOTE: Changes here must be synchronized with decrypt()
            Cipher cipher = null;
            try {
                try {
                    SecretKey key = PreferenceKeyManager.getOrCreateKey();
                    if (key != null) {
                        Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
                        // Initialising without an IV lets the cipher choose a random one, read
                        // back with getIV, so the same value gives different stored text on each
                        // put.
                        instance.init(Cipher.ENCRYPT_MODE, key);
                        cipher = instance;
                    }
                } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
                    // Without a cipher the value is stored as empty
                    CrashReporter.captureException(e);
                }
                if (cipher != null) {
                    byte[] encrypted = cipher.doFinal(processedKey.getBytes(StandardCharsets.UTF_8));
                    toReturn = String.format("%s%s%s", Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP),
                            "#####=====#####", Base64.encodeToString(encrypted, Base64.NO_WRAP));
                }
            } catch (GeneralSecurityException e) {
                CrashReporter.captureException(e);
            }

            return toReturn;
        }

        @Override
        public void apply() {
            // Notifies after apply() returns and then clears changedKeys, as commit() does.
            delegate.apply();
            notifyListeners();
            changedKeys.clear();
        }

        public void notifyListeners() {
            // The loop runs over a copy of the list, so a listener may unregister itself during
            // the callback. Every listener is called once for each changed key.
            for (OnSharedPreferenceChangeListener listener : new ArrayList<>(prefs.listeners)) {
                for (String key : changedKeys) {
                    listener.onSharedPreferenceChanged(prefs, key);
                }
            }
        }

        @Override
        public boolean commit() {
            // The finally block notifies and clears whatever commit returns, and also when it
            // throws.
            final CopyOnWriteArrayList<String> references = changedKeys;
            try {
                return delegate.commit();
            } finally {
                notifyListeners();
                references.clear();
            }
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            final String hash = hashKey(key);
            // Like the other typed puts, this stores encrypted text through putString; for
            // example, true is stored as the encryption of "true".
            String newValue = encrypt(Boolean.toString(value));
            delegate.putString(hash, newValue);
            changedKeys.add(key);
            return this;
        }

        @Override
        public Editor putFloat(String key, float value) {
            final String hash = hashKey(key);
            String newValue = encrypt(Float.toString(value));
            delegate.putString(hash, newValue);
            changedKeys.add(key);
            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            final String hash = hashKey(key);
            String newValue = encrypt(Integer.toString(value));
            delegate.putString(hash, newValue);
            changedKeys.add(key);
            return this;
        }

        @Override
        public Editor putLong(String key, long value) {
            final String hash = hashKey(key);
            String newValue = encrypt(Long.toString(value));
            delegate.putString(hash, newValue);
            changedKeys.add(key);
            return this;
        }

        @Override
        public Editor putString(String key, String value) {
            final String hash = hashKey(key);
            String newValue = encrypt(value);
            delegate.putString(hash, newValue);
            changedKeys.add(key);
            return this;
        }

        @Override
        // NOTE: this deletes the previous Set and creates a new one with encrypted Strings
        public Editor putStringSet(String key, Set<String> values) {
            if (values == null) {
                String hash = hashKey(key);
                delegate.putStringSet(hash, values);
            } else {
                HashSet<String> newSet = new HashSet<>(values.size());
                for (String entry : values) {
                    // Every element gets its own random IV, so equal plain sets produce different
                    // stored sets.
                    newSet.add(encrypt(entry));
                }
                String hash = hashKey(key);
                delegate.putStringSet(hash, newSet);
            }
            changedKeys.add(key);
            return this;
        }

        @Override
        public Editor remove(String key) {
            final String hash = hashKey(key);
            delegate.remove(hash);
            // This drops the first earlier put of the same name from the pending list, so
            // listeners hear nothing for that key.
            changedKeys.remove(key);
            return this;
        }

        @Override
        public Editor clear() {
            // No names are added to changedKeys, so listeners hear nothing for a clear.
            delegate.clear();
            return this;
        }
    }
}
