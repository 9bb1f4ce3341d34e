// Stands in for WorkManager's SerialExecutorImpl under the name the copied task executor uses.
package app.concurrent;

import java.util.concurrent.Executor;

public class DelegatingExecutor extends androidx.work.impl.utils.SerialExecutorImpl {
    public DelegatingExecutor(Executor executor) {
        super(executor);
    }
}
