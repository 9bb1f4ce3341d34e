package androidx.activity;

import androidx.fragment.app.Fragment;

import com.valbemex.client.activity.approvals.ui.ApprovalItemActionFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class f_2 implements Runnable {
    public final int y;

    public f_2(int i, Object obj) {
        this.y = i;
        this.z = obj;
    }

    public final Object z;

    @Override
    public final void run() {
        int i = this.y;
        Object obj = this.z;
        // y picks the action and fixes the type of z. 1 takes a Function0, and anything else an
        // ApprovalItemActionFragment. A mismatched pair throws ClassCastException. R8 had merged
        // ComponentActivity's own step in as 0 (a private library method); nothing in the app
        // builds it for that, so it is not kept.
        switch (i) {
            case 1: {
                Function0 action = (Function0) obj;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            }
            default: {
                Fragment fragment = (ApprovalItemActionFragment) obj;
                String tag = ApprovalItemActionFragment.approvalConfigClassName;
                // getActivity returns null once the fragment is detached, so this call then throws
                // NullPointerException.
                fragment.getActivity().getSupportFragmentManager().popBackStack();
                return;
            }
        }
    }
}
