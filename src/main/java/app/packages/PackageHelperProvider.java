/*
 * Holds one process-wide PackageHelper, made lazily on the first getInstance call under a lock on
 * the shared INSTANCE. The first caller's Context is kept, or its application Context when there
 * is one. Later calls ignore their argument and return the same helper.
 */
package app.packages;

import android.content.Context;

public final class PackageHelperProvider {
    public static final PackageHelperProvider INSTANCE = new PackageHelperProvider();
    public PackageHelper helper = null;

    public static PackageHelper getInstance(Context context) {
        PackageHelperProvider packageHelperProvider = INSTANCE;
        PackageHelper helper;
        synchronized (packageHelperProvider) {
            if (packageHelperProvider.helper == null) {
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                packageHelperProvider.helper = new PackageHelper(context);
            }
            helper = packageHelperProvider.helper;
        }
        return helper;
    }
}
