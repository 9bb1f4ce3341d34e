// Stands in for WorkManager's RunnableScheduler under the name the copied delayed-work tracker uses.
package app.database;

public interface DelayTimer extends androidx.work.RunnableScheduler {
}
