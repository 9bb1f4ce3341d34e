/*
 * Runs one of five actions chosen by y, each using the two objects z and A. It can add a
 * back-press lifecycle observer, send a constraint tracker's state to listeners, settle a
 * ConstraintTrackingWorker's future under its lock, finish a scheduler job without rescheduling
 * it, or store a tags map. The constructor takes the target first and the selector second, unlike
 * p_2.
 */
package androidx.activity;

import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import io.sentry.cache.PersistingScopeObserver;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

public final class q implements Runnable {
    /**
     * Values 0 through 3 pick a case; any other value runs the default case, which stores tags.
     */
    public final int y;
    public final Object z;
    /**
     * The second operand, such as the dispatcher, tracker, inner future, job parameters or tags
     * map, depending on y.
     */
    public final Object A;

    public q(Object target, int taskId, Object argument) {
        this.y = taskId;
        this.z = target;
        this.A = argument;
    }

    @Override
    public final void run() {
        switch (this.y) {
            case 0: {
                ComponentActivity componentActivity = (ComponentActivity) this.z;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.A;
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                // Registers an observer built from the activity and dispatcher, so it gets the
                // activity's later lifecycle events.
                componentActivity.getLifecycle().addObserver(new e_2(componentActivity, dispatcher));
                return;
            }
            case 1: {
                List listeners = (List) this.z;
                // Each listener receives the tracker's state in list order.
                ConstraintTracker tracker = (ConstraintTracker) this.A;
                Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // The list is cast without checking its elements. getState() is called again for
                // each listener rather than read once.
                for (androidx.work.impl.constraints.ConstraintListener listener : (Iterable<androidx.work.impl.constraints.ConstraintListener>) listeners) {
                    listener.onConstraintChanged(tracker.getState());
                }
                return;
            }
            case 2: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.z;
                com.google.common.util.concurrent.ListenableFuture innerFuture = (com.google.common.util.concurrent.ListenableFuture) this.A;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                // areConstraintsUnmet is read under the lock. When it is set, the future gets retry instead of taking
                // the delegate's result.
                synchronized (PrivateMembers.<Object>field(constraintTrackingWorker, "lock")) {
                    if (PrivateMembers.<Boolean>field(constraintTrackingWorker, "areConstraintsUnmet")) {
                        androidx.work.impl.utils.futures.SettableFuture<androidx.work.ListenableWorker.Result> future = PrivateMembers.field(constraintTrackingWorker, "future");
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(androidx.work.ListenableWorker.Result.retry());
                    } else {
                        // setFuture makes the worker's future finish with whatever innerFuture
                        // produces, including cancellation or failure.
                        PrivateMembers.<androidx.work.impl.utils.futures.SettableFuture>field(constraintTrackingWorker, "future").setFuture(innerFuture);
                    }
                }
                return;
            }
            case 3: {
                JobService jobService = (JobInfoSchedulerService) this.z;
                JobParameters parameters = (JobParameters) this.A;
                // Passing false for needsReschedule tells the job scheduler that the job is done
                // and should not be retried.
                jobService.jobFinished(parameters, false);
                return;
            }
            default: {
                // Default for y outside 0 to 3: passes the map to the observer's private store
                // method, with the file name tags.json.
                PrivateMembers.call((PersistingScopeObserver) this.z, "store", (Map) this.A, "tags.json");
                return;
            }
        }
    }
}
