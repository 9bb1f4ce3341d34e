// Stands in for Play app-update's internal update service client: no Play Store is bound here, so its tasks fail with an install error.
package app.update;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.InstallErrorCode;

import mm.UpdateServiceConnection;

public final class UpdateCore {
    public static final Logger logger = new Logger();
    public final String packageName;
    public final UpdateServiceConnection connection;

    public UpdateCore(String packageName, UpdateServiceConnection connection) {
        this.packageName = packageName;
        this.connection = connection;
    }

    public static Task errorTask() {
        return Tasks.forException(new InstallException(InstallErrorCode.ERROR_API_NOT_AVAILABLE));
    }

    /**
     * The bundle is empty in this stub, where Play's client puts its own library version into each
     * request bundle.
     */
    public static Bundle defaultBundle() {
        return new Bundle();
    }

    public static Bundle buildRequestBundle(UpdateCore core, String packageName) {
        Bundle bundle = defaultBundle();
        bundle.putString("package.name", packageName);
        return bundle;
    }

    public static final class Logger {
        public void debug(String format, Object... args) {
            Log.d("AppUpdateService", String.format(format, args));
        }

        public void error(Throwable error, String format, Object... args) {
            Log.e("AppUpdateService", String.format(format, args), error);
        }
    }
}
