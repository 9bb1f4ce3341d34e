// Stand-in for Sentry's SQLite monitoring wrapper (io.sentry.android.sqlite.
// SentrySupportSQLiteOpenHelper.create), which the registry does not serve for Sentry 7.9:
// monitoring is not rebuilt, so the helper is handed back unwrapped.
package io.sentry.android.sqlite;

public final class c_2 {
    private c_2() {
    }

    public static <T> T a(T openHelper) {
        return openHelper;
    }
}
