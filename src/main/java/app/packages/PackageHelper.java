/*
 * Answers package lookups and the instant-app status of the current Binder caller through the
 * PackageManager of one stored Context. The two lookup methods take flags first and pass them to
 * PackageManager in its own order, package name then flags.
 */
package app.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

public final class PackageHelper {
    public final Context context;

    public final boolean isCallerInstantApp() {
        String name;
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantApps.isInstantApp(this.context);
        }
        // Another caller's uid must resolve to a package name, and isInstantApp(String) needs
        // Android O or later; on older versions or with an unknown uid the answer is false.
        if (PlatformVersion.isAtLeastO() && (name = this.context.getPackageManager().getNameForUid(Binder.getCallingUid())) != null) {
            return this.context.getPackageManager().isInstantApp(name);
        }
        return false;
    }

    public PackageHelper(Context context) {
        this.context = context;
    }

    public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
