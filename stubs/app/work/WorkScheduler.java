// Stands in for WorkManager's Scheduler under the name the copied delayed-work tracker uses.
package app.work;

public interface WorkScheduler extends androidx.work.impl.Scheduler {
}
