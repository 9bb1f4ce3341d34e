/*
 * Clears a shared loading flag, then runs a CallbackRunnable built from the snackbar, kind 1 and
 * the fragment on the UI thread.
 */
package app.profile.callbacks;

import android.app.Activity;

import com.valbemex.client.osiris.profile.ui.PersonalInformationFragment;
import com.google.android.material.snackbar.Snackbar;

import fragment.dispatch.CallbackRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class SnackbarDismissAction extends Lambda implements Function0 {
    public final PersonalInformationFragment fragment;
    public final BooleanRef loadingFlag;
    public final Snackbar snackBar;

    public SnackbarDismissAction(BooleanRef booleanRef, PersonalInformationFragment personalInformationFragment, Snackbar snackbar) {
        super(0);
        this.loadingFlag = booleanRef;
        this.fragment = personalInformationFragment;
        this.snackBar = snackbar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is cleared first and unconditionally, even when the fragment has no activity.
        this.loadingFlag.element = false;
        Activity activity = this.fragment.getActivity();
        // A fragment that is not attached has no activity, so nothing is run. Otherwise
        // runOnUiThread runs the task at once on the UI thread, or posts it there from any other
        // thread.
        if (activity != null) {
            activity.runOnUiThread(new CallbackRunnable(this.snackBar, 1, this.fragment));
        }
        return Unit.INSTANCE;
    }
}
