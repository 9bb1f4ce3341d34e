/*
 * Runs on the update connection's handler and asks the bound update service to complete the
 * update. It hands the service a callback that settles the given TaskCompletionSource.
 */
package app.update;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import mm.UpdateService;
import mm.UpdateTask;

public final class CompleteUpdateTask extends UpdateTask {
    public final UpdateCore updateManager;
    public final TaskCompletionSource completionSource;
    public final String packageName;

    public CompleteUpdateTask(TaskCompletionSource taskSink, TaskCompletionSource completionSource, UpdateCore updateManager, String packageName) {
        super(taskSink);
        this.updateManager = updateManager;
        this.completionSource = completionSource;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        TaskCompletionSource completionSource = this.completionSource;
        UpdateCore updateManager = this.updateManager;
        // The service is sent the UpdateCore's own package name. The stored packageName appears
        // only in the failure log.
        try {
            ((UpdateService) updateManager.connection.service).completeUpdate(updateManager.packageName,
                    UpdateCore.defaultBundle(), new CompleteUpdateCallback(updateManager, completionSource));
            return;
        } catch (RemoteException ex) {
            // A failed remote call is logged and set on the Task wrapped in a RuntimeException, so
            // the Task from completeUpdate fails with it.
            UpdateCore.logger.error(ex, "completeUpdate(%s)", packageName);
            completionSource.setException(new RuntimeException(ex));
            return;
        }
    }
}
