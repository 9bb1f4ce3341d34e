package app.callbacks;

import android.webkit.ClientCertRequest;

import androidx.compose.ui.platform.r2_2;

import app.network2.TokenRequestTask;

import com.valbemex.client.activity.approvals.ui.ApprovalItemActionFragment;
import com.valbemex.client.activity.login.PersistentLoginFragment;
import com.valbemex.client.activity.login.QuickLoginActivity;
import com.valbemex.client.activity.login.QuickLoginBaseFragment;

/**
 * kind picks the action and fixes target's type. R8 had merged three more runnables into it (a
 * say-thanks pill list scroll, a search view step, Sentry's lifecycle integration); nothing builds
 * it for them, and they call library members under minified names that can't be identified, so
 * they are not kept.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // 130 == View.FOCUS_DOWN
                ((ApprovalItemActionFragment) this.target).actionScrollView.fullScroll(130);
                break;
            case 2:
                ((ClientCertRequest) this.target).ignore();
                break;
            case 3:
                {
                    PersistentLoginFragment fragment = (PersistentLoginFragment) this.target;
                    // Pops this fragment by its tag first, then finishes the host. The listener is
                    // assumed to be the QuickLoginActivity, and any other type throws.
                    r2_2.j(fragment.getFragmentManager(), "com.valbemex.client.activity.login.PersistentLoginFragment",
                            true);
                    QuickLoginBaseFragment.Listener loginListener = fragment.listener;
                    if (loginListener != null) {
                        ((QuickLoginActivity) loginListener).finish();
                    }
                    break;
                }
            case 4:
                ((TokenRequestTask) this.target).execute();
                break;
        }
    }
}
