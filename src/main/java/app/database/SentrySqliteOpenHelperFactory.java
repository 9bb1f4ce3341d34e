package app.database;

import android.content.Context;

import yq.Intrinsics;

/**
 * Opens the database in the no-backup directory and wraps the helper for Sentry.
 */
public final class SentrySqliteOpenHelperFactory implements e5.c_2.c_3 {

    /**
     * Source of the no-backup directory; every helper this factory builds uses it.
     */
    public final Context context;

    public SentrySqliteOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public e5.c_2 b(e5.c_2.b_2 configuration) {
        Context context = this.context;

        Intrinsics.f(context, "$context");
        String databaseName = configuration.b;
        e5.c_2.a_2 callback = configuration.c;

        Intrinsics.f(callback, "callback");

        // A missing or empty database name is rejected
        if ((1 ^ (databaseName != null && databaseName.length() != 0 ? 0 : 1)) == 0) {
            // Null and "" both end here, so this factory never opens an unnamed database.
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        } else {
            f5.d_2 sentryOpenHelper = new f5.d_2(context, databaseName, callback, true,
                    true);

            // Callers get the Sentry wrapper, never the helper built just above.
            return io.sentry.android.sqlite.c_2.a(sentryOpenHelper);
        }
    }
}
