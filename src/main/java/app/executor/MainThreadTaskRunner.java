package app.executor;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.DelegatingExecutor;

import java.util.concurrent.ExecutorService;

/**
 * Task runner that hands submitted tasks to an executor built around the given executor service.
 */
public final class MainThreadTaskRunner implements TaskRunner {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Field initializers run before the constructor body, so executor is still null while this
     * dispatcher is built.
     */
    public final MainThreadDispatcher resultDispatcher = new MainThreadDispatcher(this);
    public final DelegatingExecutor executor;

    public MainThreadTaskRunner(ExecutorService executorService) {
        executor = new DelegatingExecutor(executorService);
    }
    @Override
    public final void submit(Runnable runnable) {
        executor.execute(runnable);
    }
}
