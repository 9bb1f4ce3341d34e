package app.work;

import app.workcore.Logger;
import app.workmodel.DefaultScreenInformation;

/**
 * Runnable that hands the captured work item to the tracker's scheduler when it runs.
 */
public final class DelayedWorkRunnable implements Runnable {
    public final DefaultScreenInformation work;
    public final DelayedWorkTracker tracker;

    public DelayedWorkRunnable(DelayedWorkTracker delayedWorkTracker, DefaultScreenInformation screenInfo) {
        this.tracker = delayedWorkTracker;
        this.work = screenInfo;
    }

    @Override
    public final void run() {
        Logger.get();
        this.tracker.scheduler.schedule(this.work);
    }
}
