package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.ui.binding.AnnouncementDetailsBinding;
import app.ui.binding.SwitchableLayoutBinding;

import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.announcements.ui.AnnouncementDetailsFragment;
import com.valbemex.client.osiris.common.WebViewFragment;

import java.lang.reflect.Method;

import app.recycler.EndlessScrollListener;

import app.analytics.ViewUtils;

import yq.j_2;

/**
 * Runs one of several unrelated actions on z, chosen by y. Each case casts z to its own type, so a
 * y paired with the wrong kind of target fails with ClassCastException.
 */
public final class p_2 implements Runnable {
    public final int y;
    public final Object z;

    public p_2(int taskId, Object target) {
        this.y = taskId;
        this.z = target;
    }

    @Override
    public final void run() {
        switch (this.y) {
            case 0: {
                ComponentActivity componentActivity = (ComponentActivity) this.z;
                j_2.f(componentActivity, "this$0");
                // An IllegalStateException is swallowed only when its message passes the check
                // against the post-onSaveInstanceState text. Any other is rethrown, so unexpected
                // failures still reach the caller.
                try {
                    ComponentActivity.access$onBackPressed$s1027565324(componentActivity);
                } catch (IllegalStateException illegalStateException) {
                    if (!j_2.a(illegalStateException.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw illegalStateException;
                    }
                } catch (NullPointerException nullPointerException) {
                    // Same rule for NullPointerException: only the FragmentHostCallback.getHandler
                    // message is tolerated, and everything else is rethrown.
                    if (!j_2.a(nullPointerException.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw nullPointerException;
                    }
                }
                return;
            }
            case 1: {
                ((Toolbar) this.z).l();
                return;
            }
            case 2: {
                n0.o_2.a((n0.o_2) this.z);
                return;
            }
            // Recreates the activity unless it is already finishing. API 28 and up go straight to
            // recreate().
            case 3: {
                Activity activity = (Activity) this.z;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean recreated = true;
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        recreated = false;
                        // On 26 and 27 the relaunch method must be present before this path is
                        // tried. Other levels below 28 recreate() inside the registered callbacks
                        // instead.
                        boolean useRelaunch = sdkInt == 26 || sdkInt == 27;
                        Method relaunchMethod = e3.f_2.f;
                        // Any failure along this path leaves recreated false and falls back to recreate().
                        relaunch:
                        if ((!useRelaunch || relaunchMethod != null) && (e3.f_2.e != null || e3.f_2.d != null)) {
                            try {
                                Object token = e3.f_2.c.get(activity);
                                // A null token or thread aborts this path, and recreate() then
                                // runs at the end instead.
                                if (token == null) {
                                    break relaunch;
                                }
                                Object activityThread = e3.f_2.b.get(activity);
                                if (activityThread == null) {
                                    break relaunch;
                                }
                                Application application = activity.getApplication();
                                e3.f_2.a_2 lifecycleCallbacks = new e3.f_2.a_2(activity);
                                // The callbacks are registered and the first task is posted before
                                // the relaunch or recreate happens. Both tasks go to the same
                                // handler, so they run in posting order after this method returns.
                                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                Handler mainHandler = e3.f_2.g;
                                mainHandler.post(new e3.c_2(lifecycleCallbacks, token));
                                try {
                                    if (useRelaunch) {
                                        // The nine arguments are positional and must match the
                                        // reflected method's parameters. A mismatch throws inside
                                        // invoke, is caught below, and falls back to recreate().
                                        Object[] arguments = new Object[9];
                                        arguments[0] = token;
                                        arguments[1] = null;
                                        arguments[2] = null;
                                        arguments[3] = 0;
                                        arguments[4] = Boolean.FALSE;
                                        arguments[5] = null;
                                        arguments[6] = null;
                                        arguments[7] = Boolean.FALSE;
                                        arguments[8] = Boolean.FALSE;
                                        relaunchMethod.invoke(activityThread, arguments);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // This is in finally, so the follow-up task with the same
                                    // application and callbacks is posted even when invoke or
                                    // recreate throws.
                                    mainHandler.post(new e3.d_2(application, lifecycleCallbacks));
                                }
                                // Set only after the call returned normally. Any Throwable skips
                                // this line, so the plain recreate() below runs.
                                recreated = true;
                            } catch (Throwable throwable) {
                                // fall back to a plain recreate below
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            }
            // Starts the delegate worker named in the input data. Nothing happens if the future
            // state is already a d6.a_2.b_2.
            case 4: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.z;
                j_2.f(constraintTrackingWorker, "this$0");
                if (!(constraintTrackingWorker.F.y instanceof d6.a_2.b_2)) {
                    Object object = constraintTrackingWorker.z.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    String className = object instanceof String ? (String) object : null;
                    s5.j_2 logger = s5.j_2.c();
                    j_2.e(logger, "get()");
                    // An empty class name is handled like a missing one. This branch, a null from
                    // the factory, and a missing work spec all complete the future with the same
                    // a_3 result.
                    if (className == null || className.length() == 0) {
                        logger.a(f6.a_2.a, "No worker to delegate to.");
                        d6.c_2<androidx.work.c_2.a_2> future = constraintTrackingWorker.F;
                        j_2.e(future, "future");
                        future.i(new androidx.work.c_2.a_2.a_3());
                    } else if ((constraintTrackingWorker.G = constraintTrackingWorker.z.e.a(constraintTrackingWorker.y, className, constraintTrackingWorker.C)) == null) {
                        d6.c_2<androidx.work.c_2.a_2> future = constraintTrackingWorker.F;
                        j_2.e(future, "future");
                        future.i(new androidx.work.c_2.a_2.a_3());
                    } else {
                        t5.b0_2 workManager = t5.b0_2.c(constraintTrackingWorker.y);
                        j_2.e(workManager, "getInstance(applicationContext)");
                        b6.t_2 workSpecDao = workManager.c.w();
                        String workId = constraintTrackingWorker.z.a.toString();
                        j_2.e(workId, "id.toString()");
                        b6.s_2 workSpec = workSpecDao.q(workId);
                        if (workSpec == null) {
                            d6.c_2<androidx.work.c_2.a_2> future = constraintTrackingWorker.F;
                            j_2.e(future, "future");
                            future.i(new androidx.work.c_2.a_2.a_3());
                        } else {
                            z5.p_2 trackers = workManager.j;
                            j_2.e(trackers, "workManagerImpl.trackers");
                            x5.d_2 constraintsTracker = new x5.d_2(trackers, constraintTrackingWorker);
                            constraintsTracker.d(androidx.compose.material3.a0_2.r(workSpec));
                            String trackedId = constraintTrackingWorker.z.a.toString();
                            j_2.e(trackedId, "id.toString()");
                            // The delegate is started only when the tracker reports constraints
                            // met for this worker's id. Otherwise the future gets b_2 without
                            // starting it.
                            if (constraintsTracker.c(trackedId)) {
                                try {
                                    androidx.work.c_2 delegate = constraintTrackingWorker.G;
                                    j_2.c(delegate);
                                    d6.a_2 innerFuture = delegate.c();
                                    j_2.e(innerFuture, "delegate!!.startWork()");
                                    // The completion listener (q case 2) runs on the z.c executor.
                                    innerFuture.f(new q(constraintTrackingWorker, 2, innerFuture), constraintTrackingWorker.z.c);
                                } catch (Throwable throwable) {
                                    // This reads E under lock D and chooses between b_2 and a_3,
                                    // the same way the completion listener does.
                                    synchronized (constraintTrackingWorker.D) {
                                        if (constraintTrackingWorker.E) {
                                            d6.c_2<androidx.work.c_2.a_2> future = constraintTrackingWorker.F;
                                            j_2.e(future, "future");
                                            future.i(new androidx.work.c_2.a_2.b_2());
                                        } else {
                                            d6.c_2<androidx.work.c_2.a_2> future = constraintTrackingWorker.F;
                                            j_2.e(future, "future");
                                            future.i(new androidx.work.c_2.a_2.a_3());
                                        }
                                    }
                                }
                            } else {
                                d6.c_2<androidx.work.c_2.a_2> future = constraintTrackingWorker.F;
                                j_2.e(future, "future");
                                future.i(new androidx.work.c_2.a_2.b_2());
                            }
                        }
                    }
                }
                return;
            }
            case 5: {
                ((EndlessScrollListener) this.z).loading = false;
                return;
            }
            case 6: {
                AnnouncementDetailsFragment announcementDetailsFragment = (AnnouncementDetailsFragment) this.z;
                j_2.f(announcementDetailsFragment, "this$0");
                AnnouncementDetailsBinding binding = announcementDetailsFragment.binding;
                ViewUtils.setVisible(binding != null ? (TestableProgressBar) binding.progressBar : null, false);
                return;
            }
            // Any y other than 0 to 6 lands here. It shows the progress bar, the reverse of case
            // 6.
            default: {
                WebViewFragment.MyWebViewClient myWebViewClient = (WebViewFragment.MyWebViewClient) this.z;
                j_2.f(myWebViewClient, "this$0");
                SwitchableLayoutBinding switchableLayoutBinding = myWebViewClient.webViewFragment.binding;
                ViewUtils.setVisible(switchableLayoutBinding != null ? (TestableProgressBar) switchableLayoutBinding.progressBar : null, true);
                return;
            }
        }
    }
}
