// Stands in for Play app-update's internal binder callback of requestUpdateInfo: the task it completes and the package asked about.
package app.update;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestUpdateInfoCallback {
    public final UpdateCore core;
    public final TaskCompletionSource resultSink;
    public final String packageName;

    public RequestUpdateInfoCallback(UpdateCore core, TaskCompletionSource resultSink, String packageName) {
        this.core = core;
        this.resultSink = resultSink;
        this.packageName = packageName;
    }
}
