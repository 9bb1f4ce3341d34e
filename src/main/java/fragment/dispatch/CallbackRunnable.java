/*
 * Runs one of two deferred callbacks chosen by kind, casting the stored target and argument to the
 * types that case expects. Kind 0 logs a fragment policy violation and then throws it out of run.
 * Kind 1 dismisses a snackbar if it is showing and then has the personal-information fragment
 * check the recording permission.
 */
package fragment.dispatch;

import com.valbemex.client.osiris.profile.ui.PersonalInformationFragment;
import com.google.android.material.snackbar.Snackbar;

import app.update.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 had merged Sentry's tag cache write into it as any kind but 0 and 1; nothing in the app builds
 * it for that, so it is not kept.
 */
public final class CallbackRunnable implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;

    /**
     * The parameters come in the order target, kind, argument, which is not the order the fields
     * are declared in.
     */
    public CallbackRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        // Any kind other than 0 or 1 matches no case, so run returns without doing anything.
        switch (i) {
            case 0:
                String str = (String) obj2;
                FragmentViolation fragmentViolation = (FragmentViolation) obj;
                Intrinsics.checkNotNull(fragmentViolation, "$violation");
                // The violation is logged before it is thrown, so the message naming the fragment
                // is recorded even though the throw escapes run and the code running this sees an
                // uncaught exception.
                AppUtils.logError("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, fragmentViolation);
                throw fragmentViolation;
            case 1:
                Snackbar snackbar = (Snackbar) obj2;
                PersonalInformationFragment personalInformationFragment = (PersonalInformationFragment) obj;
                Intrinsics.checkNotNull(snackbar, "$snackBar");
                Intrinsics.checkNotNull(personalInformationFragment, "this$0");
                // The dismiss happens only while the snackbar is visible, and the permission check
                // below runs in either case.
                if (snackbar.isShown()) {
                    snackbar.dismiss();
                }
                int companion = PersonalInformationFragment.DEFAULT_CODE;
                personalInformationFragment.checkRecordingPermission();
                return;
        }
    }
}
