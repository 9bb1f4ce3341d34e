package executor;

import androidx.arch.core.executor.ArchTaskExecutor;

/** Adapter: androidx.arch.core's ArchTaskExecutor under an invented name. */
public final class TaskExecutor {
    private TaskExecutor() {
    }

    public static ArchTaskExecutor getInstance() {
        return ArchTaskExecutor.getInstance();
    }
}
