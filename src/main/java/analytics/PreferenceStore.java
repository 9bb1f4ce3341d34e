/*
 * Adapts SharedPreferences to the PrefsStore interface for long values: reads return the given
 * default when the key is absent, and each write or removal opens its own editor and commits
 * synchronously.
 */
package analytics;

import android.content.SharedPreferences;

import app.storage.PrefsStore;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore implements PrefsStore {
    public final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override
    public final long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getLong(key, defaultValue);
    }

    @Override
    public final void remove2(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // commit blocks until the change is written, so a later read sees the removal.
        this.prefs.edit().remove(key).commit();
    }

    /**
     * Returns commit's result, true only when the write reached storage; the value comes before
     * the key.
     */
    @Override
    public final boolean putLong2(long value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.edit().putLong(key, value).commit();
    }
}
