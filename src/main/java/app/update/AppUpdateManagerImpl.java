/*
 * Implements AppUpdateManager for the app's own package on top of an UpdateCore and a
 * ListenerRegistry. completeUpdate and requestUpdateInfo log the call, wrap the work in a task
 * that calls the bound update service, and post it to the connection's handler. Each returns the
 * Task of a fresh TaskCompletionSource, which that task or its service callback completes.
 * startUpdateFlow launches an update PendingIntent from an Activity at most once per UpdateInfo.
 * Listener changes go to the registry while holding this object's lock.
 */
package app.update;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import mm.PostedTask;
import mm.UpdateServiceConnection;

import nm.InstallStateListener;

public final class AppUpdateManagerImpl implements AppUpdateManager {
    public final Context context;
    public final UpdateCore updateCore;
    public final ListenerRegistry listeners;

    @Override
    public final Task completeUpdate() {
        String packageName = this.context.getPackageName();
        UpdateCore updateCore = this.updateCore;
        UpdateServiceConnection updateServiceConnection = updateCore.connection;
        // Without a connection the call returns UpdateCore.errorTask() at once and nothing is
        // posted.
        if (updateServiceConnection == null) {
            return UpdateCore.errorTask();
        }
        Object[] args = {packageName};
        UpdateCore.logger.debug("completeUpdate(%s)", args);
        TaskCompletionSource resultSink = new TaskCompletionSource<>();
        // One TaskCompletionSource serves as both the base task's sink and the completion target,
        // so the returned Task is the one that the service callback or a RemoteException settles.
        CompleteUpdateTask updateTask = new CompleteUpdateTask(resultSink, resultSink, updateCore, packageName);
        updateServiceConnection.handler().post(new PostedTask(updateServiceConnection, resultSink, resultSink, updateTask));
        return resultSink.getTask();
    }

    @Override
    public final Task requestUpdateInfo() {
        String packageName = this.context.getPackageName();
        UpdateCore updateCore = this.updateCore;
        UpdateServiceConnection updateServiceConnection = updateCore.connection;
        if (updateServiceConnection == null) {
            return UpdateCore.errorTask();
        }
        Object[] args = {packageName};
        UpdateCore.logger.debug("requestUpdateInfo(%s)", args);
        TaskCompletionSource resultSink = new TaskCompletionSource<>();
        RequestUpdateInfoTask updateTask = new RequestUpdateInfoTask(resultSink, resultSink, updateCore, packageName);
        updateServiceConnection.handler().post(new PostedTask(updateServiceConnection, resultSink, resultSink, updateTask));
        return resultSink.getTask();
    }

    @Override
    public final boolean startUpdateFlow(UpdateInfo updateInfo, int appUpdateType, Activity activity) throws IntentSender.SendIntentException {
        AppUpdateOptionsImpl options = AppUpdateOptions.create(appUpdateType);
        if (activity == null) {
            return false;
        }
        // If there is no intent for the chosen type, or this UpdateInfo was already used, the
        // method returns false. Setting intentLaunched before the launch makes any later call with
        // the same info return false.
        if (updateInfo.getPendingIntent(options) == null || updateInfo.intentLaunched) {
            return false;
        }
        updateInfo.intentLaunched = true;
        // 500 is the request code that the Activity receives back in onActivityResult.
        activity.startIntentSenderForResult(updateInfo.getPendingIntent(options).getIntentSender(), 500, null, 0, 0, 0, null);
        return true;
    }

    @Override
    public final synchronized void registerListener(InstallStateListener listener) {
        this.listeners.register(listener);
    }

    @Override
    public final synchronized void unregisterListener(InstallStateListener listener) {
        this.listeners.unregister(listener);
    }

    public AppUpdateManagerImpl(UpdateCore updateCore, ListenerRegistry listenerRegistry, Context context) {
        new Handler(Looper.getMainLooper());
        this.updateCore = updateCore;
        this.listeners = listenerRegistry;
        this.context = context;
    }
}
