// Adapter: androidx.core's package-private AppOpsManagerCompat.Api29Impl, under an invented name.
package compat;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsCompatApi29 {
    private AppOpsCompatApi29() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
        return manager == null ? 1 : manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
