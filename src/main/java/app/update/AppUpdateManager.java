/*
 * Declares the app update operations: Tasks that fetch update info and complete an update, a
 * deprecated call that starts the update flow from an Activity, and registration of install-state
 * listeners.
 */
package app.update;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.content.IntentSender;

import nm.InstallStateListener;

public interface AppUpdateManager {
    Task completeUpdate();

    Task requestUpdateInfo();

    @Deprecated
    boolean startUpdateFlow(UpdateInfo updateInfo, int appUpdateType, Activity activity) throws IntentSender.SendIntentException;

    void registerListener(InstallStateListener listener);

    void unregisterListener(InstallStateListener listener);
}
