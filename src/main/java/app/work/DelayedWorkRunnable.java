/*
 * Runnable that schedules its stored WorkSpec through the tracker's scheduler when it runs, so
 * posting it with a delay also delays the scheduling.
 */
package app.work;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

public final class DelayedWorkRunnable implements Runnable {
    public final WorkSpec work;
    public final DelayedWorkTracker tracker;

    public DelayedWorkRunnable(DelayedWorkTracker delayedWorkTracker, WorkSpec screenInfo) {
        this.tracker = delayedWorkTracker;
        this.work = screenInfo;
    }

    @Override
    public final void run() {
        Logger.get();
        this.tracker.scheduler.schedule(this.work);
    }
}
