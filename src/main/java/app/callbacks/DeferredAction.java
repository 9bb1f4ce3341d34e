package app.callbacks;

import android.webkit.ClientCertRequest;

import androidx.compose.ui.platform.r2_2;

import app.network2.TokenRequestTask;

import com.valbemex.client.activity.approvals.ui.ApprovalItemActionFragment;
import com.valbemex.client.activity.celebrations.SayThanksActionFragment;
import com.valbemex.client.activity.login.PersistentLoginFragment;
import com.valbemex.client.activity.login.QuickLoginActivity;
import com.valbemex.client.activity.login.QuickLoginBaseFragment;
import com.google.android.material.search.SearchView;

import io.sentry.android.core.AppLifecycleIntegration;

/**
 * kind picks the action and fixes target's type. Any value above 5 treats target as the Sentry
 * lifecycle integration.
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
            case 1:
                {
                    SayThanksActionFragment fragment = (SayThanksActionFragment) this.target;
                    // The position is one less than pillAdapter.c().
                    fragment.pillList.g0(fragment.pillAdapter.c() - 1);
                    break;
                }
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
                    QuickLoginBaseFragment.LoginListener loginListener = fragment.loginListener;
                    if (loginListener != null) {
                        ((QuickLoginActivity) loginListener).finish();
                    }
                    break;
                }
            case 4:
                ((TokenRequestTask) this.target).execute();
                break;
            case 5:
                ((SearchView) this.target).e();
                break;
            default:
                ((AppLifecycleIntegration) this.target).k();
                break;
        }
    }
}
