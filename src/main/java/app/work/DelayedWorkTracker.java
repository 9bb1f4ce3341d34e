/*
 * Holds the WorkScheduler that delayed runnables use, a DelayTimer and a per-instance map of
 * pending works. The static block sets TAG to 0 and calls Logger.tagWithPrefix with the class
 * name.
 */
package app.work;

import java.util.HashMap;

import app.database.DelayTimer;
import androidx.work.Logger;

public final class DelayedWorkTracker {
    public static final int TAG;
    public final WorkScheduler scheduler;
    public final DelayTimer timer;

    public final HashMap pendingWorks;

    static {
        TAG = 0;
        Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(WorkScheduler screenFlow, DelayTimer alarmManager) {
        this.scheduler = screenFlow;
        this.timer = alarmManager;
        this.pendingWorks = new HashMap<>();
    }
}
