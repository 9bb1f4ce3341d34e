/*
 * A Runnable that holds one value and a kind code, and on run casts the value and updates a
 * screen. Kind 1 moves a passcode fragment into confirmation mode. Kind 2 hides an announcement's
 * progress bar and shows a download-failed toast. Kind 3 hides the progress view of a web view
 * fragment. The switch has no default branch, so any other kind leaves run doing nothing.
 */
package app.task;

import android.content.Context;

import com.valbemex.client.R;
import com.valbemex.client.activity.login.PasscodeFragment;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.announcements.ui.AnnouncementDetailsFragment;
import com.valbemex.client.osiris.common.WebViewFragment;

import app.analytics.ViewUtils;

import app.ui.binding.AnnouncementDetailsBinding;
import app.ui.binding.SwitchableLayoutBinding;

import app.api.ServiceLocator;
import app.api.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-value variant of the task, kinds 1 to 3.
 */
public final class SingleArgTask implements Runnable {
    public final int kind;

    public final Object field0;

    /**
     * The kind comes before the value here, unlike the three-value tasks.
     */
    public SingleArgTask(int i, Object field0) {
        this.kind = i;
        this.field0 = field0;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                PasscodeFragment passcodeFragment = (PasscodeFragment) this.field0;
                // The current mode is copied to previousMode before mode is overwritten with 3, so
                // the earlier value is kept.
                passcodeFragment.previousMode = passcodeFragment.mode;
                passcodeFragment.mode = 3;
                // The header text is set before updatePasscodeDots runs, so both change in the
                // same pass.
                passcodeFragment.headerView.setText(R.string.passcode_confirm);
                passcodeFragment.updatePasscodeDots();
                return;
            }
            case 2: {
                AnnouncementDetailsFragment announcementDetailsFragment = (AnnouncementDetailsFragment) this.field0;
                Intrinsics.checkNotNullParameter(announcementDetailsFragment, "this$0");
                AnnouncementDetailsBinding binding = announcementDetailsFragment.binding;
                // The binding may be null, in which case null is passed to setVisible rather than
                // dereferencing the binding.
                ViewUtils.setVisible((TestableProgressBar) (binding == null ? null : binding.progressBar), false);
                // The toast helper is looked up from the service locator on every run instead of
                // being held by this task.
                ToastHelper toastHelper = ServiceLocator.getService(ToastHelper.class);
                Context context = announcementDetailsFragment.getContext();
                // If the fragment has no context, for example when it is not attached, or no
                // resources are available, the toast text passed is null instead of the
                // download-failed string.
                toastHelper.showText(1, context == null ? null : context.getResources() == null ? null : context.getResources().getString(R.string.download_failed));
                return;
            }
            case 3: {
                WebViewFragment.MyWebViewClient myWebViewClient = (WebViewFragment.MyWebViewClient) this.field0;
                Intrinsics.checkNotNullParameter(myWebViewClient, "this$0");
                WebViewFragment webViewFragment = myWebViewClient.getWebViewFragment();
                SwitchableLayoutBinding switchableLayoutBinding = webViewFragment.getBinding();
                // When the fragment's binding is null, null is passed on; otherwise bodyView is
                // cast to TestableProgressBar.
                ViewUtils.setVisible(switchableLayoutBinding == null ? null : (TestableProgressBar) switchableLayoutBinding.bodyView, false);
                return;
            }
        }
    }
}
