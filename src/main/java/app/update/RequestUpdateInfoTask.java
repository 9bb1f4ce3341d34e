/*
 * Runs on the update connection's handler and requests update info from the bound service. It
 * sends a request bundle built from the UpdateCore and the package name, plus a callback that
 * settles resultSink.
 */
package app.update;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import mm.UpdateService;
import mm.UpdateTask;

public final class RequestUpdateInfoTask extends UpdateTask {
    public final UpdateCore updateManager;
    public final String packageName;
    public final TaskCompletionSource resultSink;

    public RequestUpdateInfoTask(TaskCompletionSource taskSink, TaskCompletionSource resultSink, UpdateCore updateManager, String packageName) {
        super(taskSink);
        this.updateManager = updateManager;
        this.packageName = packageName;
        this.resultSink = resultSink;
    }

    @Override
    public final void run() {
        TaskCompletionSource resultSink = this.resultSink;
        UpdateCore updateManager = this.updateManager;
        String packageName = this.packageName;
        // As in CompleteUpdateTask, the service call uses the UpdateCore's package name. The
        // stored one goes into the request bundle, the callback and the failure log.
        try {
            ((UpdateService) updateManager.connection.service).requestUpdateInfo(updateManager.packageName,
                    UpdateCore.buildRequestBundle(updateManager, packageName),
                    new RequestUpdateInfoCallback(updateManager, resultSink, packageName));
            return;
        } catch (RemoteException e) {
            // A RemoteException is logged and set on resultSink wrapped in a RuntimeException,
            // which fails the Task from requestUpdateInfo.
            UpdateCore.logger.error(e, "requestUpdateInfo(%s)", packageName);
            resultSink.setException(new RuntimeException(e));
            return;
        }
    }
}
