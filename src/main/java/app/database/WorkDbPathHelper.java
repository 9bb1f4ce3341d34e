/*
 * Holds a WorkManager-prefixed log tag and the suffixes of the SQLite side files kept next to a
 * database.
 */
package app.database;

import androidx.work.Logger;

public final class WorkDbPathHelper {
    public static final String TAG = Logger.tagWithPrefix("WrkDbPathHelper");
    public static final String[] SIDECAR_SUFFIXES = {"-journal", "-shm", "-wal"};
}
