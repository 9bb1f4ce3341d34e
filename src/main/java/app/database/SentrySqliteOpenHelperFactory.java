/*
 * Implements the androidx SupportSQLiteOpenHelper.Factory. Each create call takes the database
 * name and callback from the configuration and rejects a null or empty name. It then builds a
 * FrameworkSQLiteOpenHelper for that name and returns what io.sentry.android.sqlite.c_2.a yields
 * for it. The only state is the Context captured at construction, which every helper from this
 * factory shares.
 */
package app.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the database in the no-backup directory and wraps the helper for Sentry.
 */
public final class SentrySqliteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    public final Context context;

    public SentrySqliteOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = this.context;

        // Throws NullPointerException when the factory was built with a null Context, before any
        // helper is made.
        Intrinsics.checkNotNullParameter(context, "$context");
        String databaseName = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;

        // Only the callback is checked here; the name may still be null and is tested next.
        Intrinsics.checkNotNullParameter(callback, "callback");

        // A missing or empty database name is rejected
        if ((1 ^ (databaseName != null && databaseName.length() != 0 ? 0 : 1)) == 0) {
            // Tracing the check above: "app.db" makes the inner test 0 and 1 ^ 0 = 1, so a helper
            // is built. Null or "" makes it 1 and 1 ^ 1 = 0, which lands here.
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        } else {
            // The two true flags put the database in the no-backup directory and allow data loss
            // on recovery.
            FrameworkSQLiteOpenHelper sentryOpenHelper = new FrameworkSQLiteOpenHelper(context, databaseName, callback, true,
                    true);

            return io.sentry.android.sqlite.c_2.a(sentryOpenHelper);
        }
    }
}
