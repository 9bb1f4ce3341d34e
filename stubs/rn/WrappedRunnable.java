// Stand-in for a library runnable named only in a branch R8 merged into app.task.TripleArgTask
// (kind 2), which nothing constructs; the library behind the name is not identified. It runs the
// runnable it wraps.
package rn;

public class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;
    public final ScheduledTask.TaskCallback callback;

    public WrappedRunnable(Runnable runnable, int kind, ScheduledTask.TaskCallback callback) {
        this.runnable = runnable;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
