package androidx.activity;

import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import io.sentry.cache.g_2;

import java.util.List;
import java.util.Map;

import yq.j_2;

import z5.h_2;

/**
 * Like p_2, but with a second object A that each case uses alongside z.
 */
public final class q implements Runnable {
    public final int y;
    public final Object z;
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
                j_2.f(componentActivity, "this$0");
                j_2.f(dispatcher, "$dispatcher");
                componentActivity.addObserverForBackInvoker(dispatcher);
                return;
            }
            case 1: {
                List listeners = (List) this.z;
                // Each listener receives tracker.e in list order.
                h_2 tracker = (h_2) this.A;
                j_2.f(listeners, "$listenersList");
                j_2.f(tracker, "this$0");
                for (x5.a_2 listener : (Iterable<x5.a_2>) listeners) {
                    listener.a(tracker.e);
                }
                return;
            }
            case 2: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.z;
                tm.a_2 innerFuture = (tm.a_2) this.A;
                j_2.f(constraintTrackingWorker, "this$0");
                j_2.f(innerFuture, "$innerFuture");
                // E is read under lock D. When it is set, the future gets b_2 instead of taking
                // the delegate's result.
                synchronized (constraintTrackingWorker.D) {
                    if (constraintTrackingWorker.E) {
                        d6.c_2<androidx.work.c_2.a_2> future = constraintTrackingWorker.F;
                        j_2.e(future, "future");
                        future.i(new androidx.work.c_2.a_2.b_2());
                    } else {
                        constraintTrackingWorker.F.k(innerFuture);
                    }
                }
                return;
            }
            case 3: {
                JobService jobService = (JobInfoSchedulerService) this.z;
                JobParameters parameters = (JobParameters) this.A;
                // Passing false tells JobScheduler not to reschedule this job.
                jobService.jobFinished(parameters, false);
                return;
            }
            default: {
                ((g_2) this.z).i((Map) this.A, "tags.json");
                return;
            }
        }
    }
}
