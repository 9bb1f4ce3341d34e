// Stands in for Play app-update's internal task run on the service connection's handler: it holds the task it completes.
package mm;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class UpdateTask implements Runnable {
    public final TaskCompletionSource taskSink;

    public UpdateTask(TaskCompletionSource taskSink) {
        this.taskSink = taskSink;
    }
}
