// Stands in for WorkManager's main-thread executor lambda: runs each task on the runner's main-looper handler.
package app.executor;

import java.util.concurrent.Executor;

public final class MainThreadDispatcher implements Executor {
    public final MainThreadTaskRunner runner;

    public MainThreadDispatcher(MainThreadTaskRunner runner) {
        this.runner = runner;
    }

    @Override
    public void execute(Runnable command) {
        this.runner.mainHandler.post(command);
    }
}
