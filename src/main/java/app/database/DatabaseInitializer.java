package app.database;

import android.content.Context;

/**
 * Called by MainApplication.onCreate before anything reads storage. The app keeps no database of
 * its own that must be opened at start (the SDK databases open themselves on first use), so
 * there is nothing to prepare.
 */
public final class DatabaseInitializer {

    private DatabaseInitializer() {
    }

    public static void initialize(Context context) {
    }
}
