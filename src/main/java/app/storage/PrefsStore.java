/*
 * Key-based storage contract for long values: store, remove, and read with a fallback default.
 */
package app.storage;

public interface PrefsStore {
    boolean putLong2(long j, String str);

    void remove2(String str);

    long getLong(String str, long j);
}
