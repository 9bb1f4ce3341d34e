package scheduling;

import java.util.concurrent.Executor;

/**
 * A library's task scheduler that R8 merged into androidx.activity.k_2 (case 8): its task runs on
 * its own executor. Nothing in the app makes one; the task's body did not come with the tree.
 */
public abstract class TaskScheduler {
    public final Executor executor;

    protected TaskScheduler(Executor executor) {
        this.executor = executor;
    }

    public abstract void runTask();
}
