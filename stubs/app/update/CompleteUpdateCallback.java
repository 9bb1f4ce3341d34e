// Stands in for Play app-update's internal binder callback of completeUpdate: the task it completes.
package app.update;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompleteUpdateCallback {
    public final UpdateCore core;
    public final TaskCompletionSource completionSource;

    public CompleteUpdateCallback(UpdateCore core, TaskCompletionSource completionSource) {
        this.core = core;
        this.completionSource = completionSource;
    }
}
