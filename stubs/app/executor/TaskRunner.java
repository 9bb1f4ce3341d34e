// Stands in for WorkManager's TaskExecutor as the copied task executor implements it: submit runs a task in the background.
package app.executor;

public interface TaskRunner {
    void submit(Runnable runnable);
}
