// Stands in for Play app-update's internal runnable that runs an update task over the service connection.
package mm;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PostedTask implements Runnable {
    public final UpdateServiceConnection connection;
    public final TaskCompletionSource taskSink;
    public final TaskCompletionSource resultSink;
    public final UpdateTask task;

    public PostedTask(UpdateServiceConnection connection, TaskCompletionSource taskSink, TaskCompletionSource resultSink, UpdateTask task) {
        this.connection = connection;
        this.taskSink = taskSink;
        this.resultSink = resultSink;
        this.task = task;
    }

    @Override
    public void run() {
        this.task.run();
    }
}
