/*
 * One Runnable type carrying one of eleven deferred actions: y picks the action and z is its
 * target. run switches on y and casts z where the action needs a specific type, so code and object
 * must be passed as a matching pair or the cast throws ClassCastException. Actions include running
 * a pending fully-drawn report and dismissing a progress dialog. Others focus input and show the
 * keyboard, hand work to a scheduler's executor, or call named members through
 * PrivateMembers.call.
 */
package androidx.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.WebViewActivity;
import com.valbemex.client.activity.celebrations.PostCommentFragment;
import com.valbemex.client.components.dialog.ProgressDialog;
import com.valbemex.client.osiris.contentflagging.ui.PFAEventReportFragment;
import com.google.android.material.sidesheet.SideSheetBehavior;


import databinding.FragmentPfaReportBinding;
import kotlin.jvm.internal.Intrinsics;
import scheduling.TaskScheduler;
import app.api.ToastHelper;
import app.api.ServiceLocator;
import app.analytics.ViewUtils;

public final class k_2 implements Runnable {
    public final int y;
    public final Object z;

    public k_2(int i, Object obj) {
        this.y = i;
        this.z = obj;
    }

    @Override
    public final void run() {
        int i = this.y;
        Object obj = this.z;
        // Stays null so that case 6 can pass a null view to showKeyboard when the binding is gone.
        AppCompatEditText appCompatEditText = null;
        switch (i) {
            case 0: {
                Object reportExecutor = obj; // ComponentActivity's ReportFullyDrawnExecutorImpl, which it keeps private
                Intrinsics.checkNotNullParameter(reportExecutor, "this$0");
                Runnable runnable = (Runnable) PrivateMembers.call(reportExecutor, "getCurrentRunnable");
                // A pending runnable is run, then cleared by passing null to setCurrentRunnable.
                // When none is pending, nothing happens.
                if (runnable != null) {
                    runnable.run();
                    PrivateMembers.call(reportExecutor, "setCurrentRunnable", new Object[] {null});
                }
                return;
            }
            case 1: {
                // emoji2's FontRequestMetadataLoader (package-private): it fetches the font, builds
                // the metadata repo and hands it (or the failure) to its callback, then cleans up.
                PrivateMembers.call(obj, "createMetadata");
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(obj, "this$0");
                throw null;
            case 3:
                // Only passes the dispatcher to systemalarm c_2.b.
                androidx.work.impl.background.systemalarm.c_2.b((androidx.work.impl.background.systemalarm.SystemAlarmDispatcher) obj);
                return;
            case 4: {
                WebViewActivity.ValbemexWebViewClient downloadCallback = (WebViewActivity.ValbemexWebViewClient) obj;
                // Hides the activity's progress bar first, then shows the download_failed string
                // as a toast through the ToastHelper from ServiceLocator.
                ViewUtils.setVisible(downloadCallback.activity.progressBar2, false);
                ServiceLocator.getService(ToastHelper.class).showText(1, downloadCallback.activity.getString(R.string.download_failed));
                return;
            }
            case 5: {
                PostCommentFragment fragment = (PostCommentFragment) obj;
                ViewUtils.showKeyboard(fragment.getActivity(), fragment.messageEditor);
                return;
            }
            case 6: {
                PFAEventReportFragment fragment = (PFAEventReportFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentPfaReportBinding binding = fragment.binding;
                // The binding may already be null when this runs, so focus is requested only when
                // both the binding and its field exist.
                if (binding != null) {
                    View input = binding.reportReasonEditText;
                    if (input != null) {
                        input.requestFocus();
                    }
                }
                FragmentActivity activity = fragment.getActivity();
                FragmentPfaReportBinding currentBinding = fragment.binding;
                // The binding is read again here. showKeyboard is still called when the binding is
                // gone, and then gets the null appCompatEditText in place of the field.
                ViewUtils.showKeyboard(activity, currentBinding != null ? currentBinding.reportReasonEditText : appCompatEditText);
                return;
            }
            case 7: {
                BaseActivity activity = (BaseActivity) obj;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                DialogFragment dialog = (ProgressDialog) supportFragmentManager.findFragmentByTag("com.valbemex.client.components.dialog.ProgressDialog");
                // The dialog is dismissed only while the activity's resumed flag is set; otherwise
                // it stays. The cast throws if a fragment of another type holds that tag.
                if (dialog != null && activity.resumed) {
                    dialog.dismiss();
                }
                return;
            }
            case 8: {
                TaskScheduler scheduler = (TaskScheduler) obj;
                scheduler.getClass();
                // runTask does not run on this thread. A bound reference to it goes to the
                // scheduler's executor, which decides where it runs. The getClass call above makes
                // a null scheduler throw first.
                Runnable callback = scheduler::runTask;
                scheduler.executor.execute(callback);
                return;
            }
            case 9: {
                // material's SideSheetBehavior.StateSettlingTracker (private): it keeps settling
                // while the drag helper does, otherwise it sets the target state.
                PrivateMembers.call(obj, "lambda$new$0");
                return;
            }
            default: {
                // material's DropdownMenuEndIconDelegate (package-private): the end icon follows
                // whether the popup shows, and the delegate keeps that state.
                PrivateMembers.call(obj, "lambda$afterEditTextChanged$3");
                return;
            }
        }
    }
}
