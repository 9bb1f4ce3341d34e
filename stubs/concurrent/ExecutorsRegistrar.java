package concurrent;

import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsBridge;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Adapter: Firebase's ExecutorsRegistrar's executors (package-private in the library) under the
 * minified names that R8 gave them when it merged their users: a background, b lite, c blocking,
 * d the scheduler.
 */
public final class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> a = ExecutorsBridge.background();
    public static final Lazy<ScheduledExecutorService> b = ExecutorsBridge.lite();
    public static final Lazy<ScheduledExecutorService> c = ExecutorsBridge.blocking();
    public static final Lazy<ScheduledExecutorService> d = ExecutorsBridge.scheduler();

    private ExecutorsRegistrar() {
    }
}
