package app.task;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.valbemex.client.R;
import com.valbemex.client.activity.login.PasscodeFragment;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.announcements.ui.AnnouncementDetailsFragment;
import com.valbemex.client.osiris.common.WebViewFragment;
import com.google.android.material.search.SearchView;
import com.google.firebase.messaging.FirebaseMessaging;

import app.analytics.ViewUtils;

import app.ui.binding.AnnouncementDetailsBinding;
import app.ui.binding.SwitchableLayoutBinding;

import r3.g2_2;
import r3.w0_2;

import app.api.ServiceLocator;
import app.api.ToastHelper;

/**
 * One-value variant of the task; kinds 0 to 4 are explicit and every other kind runs the
 * FirebaseMessaging branch.
 */
public final class SingleArgTask implements Runnable {
    public final int kind;

    public final Object field0;

    public SingleArgTask(int i, Object field0) {
        this.kind = i;
        this.field0 = field0;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                yq.j_2.f((TransactionHandler) this.field0, "this$0");
                throw null;
            }
            case 1: {
                PasscodeFragment passcodeFragment = (PasscodeFragment) this.field0;
                // The current mode is saved before forcing mode 3, so the earlier mode stays
                // available; the header and dots are refreshed afterwards so they show mode 3.
                passcodeFragment.previousMode = passcodeFragment.mode;
                passcodeFragment.mode = 3;
                passcodeFragment.headerView.setText(R.string.passcode_confirm);
                passcodeFragment.updatePasscodeDots();
                return;
            }
            case 2: {
                AnnouncementDetailsFragment announcementDetailsFragment = (AnnouncementDetailsFragment) this.field0;
                yq.j_2.f(announcementDetailsFragment, "this$0");
                AnnouncementDetailsBinding binding = announcementDetailsFragment.binding;
                // binding can be null by the time this runs, so null is passed on instead of
                // reading progressBar from it.
                ViewUtils.setVisible((TestableProgressBar) (binding == null ? null : binding.progressBar), false);
                ToastHelper toastHelper = ServiceLocator.getService(ToastHelper.class);
                Context context = announcementDetailsFragment.getContext();
                // getContext() returns null once the fragment is detached; the toast text then
                // becomes null rather than throwing.
                toastHelper.showText(1, context == null ? null : context.getResources() == null ? null : context.getResources().getString(R.string.download_failed));
                return;
            }
            case 3: {
                WebViewFragment.MyWebViewClient myWebViewClient = (WebViewFragment.MyWebViewClient) this.field0;
                yq.j_2.f(myWebViewClient, "this$0");
                WebViewFragment webViewFragment = myWebViewClient.webViewFragment;
                SwitchableLayoutBinding switchableLayoutBinding = webViewFragment.binding;
                ViewUtils.setVisible(switchableLayoutBinding == null ? null : (TestableProgressBar) switchableLayoutBinding.progressBar, false);
                return;
            }
            case 4: {
                SearchView searchView = (SearchView) this.field0;
                EditText editText = searchView.H;
                // Focus leaves the text field and moves to P, when present, before the keyboard is
                // hidden.
                editText.clearFocus();
                View view = searchView.P;
                if (view != null) {
                    view.requestFocus();
                }
                // When U is set, the controller from w0_2.h is tried first; if none comes back,
                // the InputMethodManager path below runs instead.
                if (searchView.U) {
                    g2_2 controller = w0_2.h(editText);
                    if (controller != null) {
                        controller.a.a();
                        return;
                    }
                }
                Context context2 = editText.getContext();
                Object lock = f3.a_2.a;
                InputMethodManager inputMethodManager = f3.a_2.b_2.b(context2, InputMethodManager.class);
                // The service lookup can yield null, in which case the keyboard is left as it is.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                return;
            }
            default: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.field0;
                com.google.firebase.messaging.a_2 messagingRegistry = FirebaseMessaging.m;
                FirebaseMessaging.a_2 topicSyncState = firebaseMessaging.g;
                boolean enabled;
                // Both reads happen under the state's lock; a non-null c overrides the value from
                // this$0.a.f().
                synchronized (topicSyncState) {
                    topicSyncState.a();
                    Boolean bool = topicSyncState.c;
                    enabled = bool != null ? bool.booleanValue() : topicSyncState.this$0.a.f();
                }
                // i() is called only when that setting is true.
                if (enabled) {
                    firebaseMessaging.i();
                    return;
                }
                return;
            }
        }
    }
}
