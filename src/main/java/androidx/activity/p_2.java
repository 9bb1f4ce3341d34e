/*
 * Runs one of several single actions on the object z, with the case chosen by y. The constructor
 * stores both values, and each run() call performs the matching case once. The cases handle a
 * ComponentActivity back press, show a toolbar's overflow menu, reset a ripple host view, recreate
 * an activity, start constraint-tracking work, clear an endless scroll listener's loading flag,
 * and toggle progress bars in announcement and web view fragments. Each case casts z to its own
 * type, so z must match the case that y selects.
 */
package androidx.activity;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.ui.binding.AnnouncementDetailsBinding;
import app.ui.binding.SwitchableLayoutBinding;

import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.announcements.ui.AnnouncementDetailsFragment;
import com.valbemex.client.osiris.common.WebViewFragment;


import app.recycler.EndlessScrollListener;

import app.analytics.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class p_2 implements Runnable {
    /**
     * Selects the action: 0 through 6 pick a case, and any other value runs the default case.
     */
    public final int y;
    /**
     * Target of the selected action; its runtime type must match the cast in that case, or a
     * ClassCastException is thrown.
     */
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
                // Kotlin's null check throws at once, naming the parameter this$0, if the target
                // is null.
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                try {
                    PrivateMembers.callStatic("androidx.activity.ComponentActivity", "access$onBackPressed$s1027565324", componentActivity);
                } catch (IllegalStateException illegalStateException) {
                    // Only the state-loss IllegalStateException with exactly this message is
                    // swallowed, so a back press that arrives after onSaveInstanceState is
                    // dropped; any other message is rethrown.
                    if (!Intrinsics.areEqual(illegalStateException.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw illegalStateException;
                    }
                } catch (NullPointerException nullPointerException) {
                    // In the same way, only the NullPointerException with this exact message about
                    // the missing FragmentHostCallback handler is ignored; every other
                    // NullPointerException propagates.
                    if (!Intrinsics.areEqual(nullPointerException.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw nullPointerException;
                    }
                }
                return;
            }
            case 1: {
                ((Toolbar) this.z).showOverflowMenu();
                return;
            }
            case 2: {
                PrivateMembers.callStatic("androidx.compose.material.ripple.RippleHostView", "setRippleState$lambda$2", this.z); // material ripple's reset of a host view
                return;
            }
            case 3: {
                Activity activity = (Activity) this.z;
                // core's ActivityRecreator (package-private): API 28 and up go straight to
                // recreate(); below, it relaunches through the activity thread, and recreate() runs
                // when that path fails.
                if (!activity.isFinishing() && !(Boolean) PrivateMembers.callStatic("androidx.core.app.ActivityRecreator", "recreate", activity)) {
                    activity.recreate();
                }
                return;
            }
            // Starts the delegate worker named in the input data. Nothing happens if the future
            // state is already cancelled.
            case 4: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.z;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // The worker's own (private) setup: it starts the delegate when its constraints are
                // met and completes the future with failure or retry otherwise.
                PrivateMembers.call(constraintTrackingWorker, "setupAndRunConstraintTrackingWork");
                return;
            }
            case 5: {
                ((EndlessScrollListener) this.z).loading = false;
                return;
            }
            case 6: {
                AnnouncementDetailsFragment announcementDetailsFragment = (AnnouncementDetailsFragment) this.z;
                Intrinsics.checkNotNullParameter(announcementDetailsFragment, "this$0");
                AnnouncementDetailsBinding binding = announcementDetailsFragment.binding;
                // Hides the progress bar; when the binding is null, null is passed instead of
                // reading a view from it.
                ViewUtils.setVisible(binding != null ? (TestableProgressBar) binding.progressBar : null, false);
                return;
            }
            default: {
                // Reached for any y outside 0 to 6: it makes the bodyView progress bar visible,
                // which t_2's case 6 later hides.
                WebViewFragment.MyWebViewClient myWebViewClient = (WebViewFragment.MyWebViewClient) this.z;
                Intrinsics.checkNotNullParameter(myWebViewClient, "this$0");
                SwitchableLayoutBinding switchableLayoutBinding = myWebViewClient.getWebViewFragment().getBinding();
                ViewUtils.setVisible(switchableLayoutBinding != null ? (TestableProgressBar) switchableLayoutBinding.bodyView : null, true);
                return;
            }
        }
    }
}
