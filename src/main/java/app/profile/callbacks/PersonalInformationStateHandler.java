/*
 * Drives the personal information screen from the Outcome of a profile update. Loading shows the
 * fragment's loading view, and Success or GenericFailure hides it. A true result then hands back
 * the submitted name and pronoun and navigates up, while a false result or a failure shows the
 * update-error snackbar with a warning icon. Any other Outcome type is ignored.
 */
package app.profile.callbacks;

import android.view.View;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.ui.binding.PersonalInformationBinding;
import app.osiris.OsirisUiUtils;

import com.valbemex.client.R;
import com.valbemex.client.osiris.profile.ui.PersonalInformationFragment;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PersonalInformationStateHandler extends Lambda implements Function1 {
    public final PersonalInformationFragment fragment;

    public PersonalInformationStateHandler(PersonalInformationFragment personalInformationFragment) {
        super(1);
        this.fragment = personalInformationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        invoke((Outcome) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Outcome<Boolean> outcome) {
        View root;
        // Non-loading cases all return early; the Loading case is handled by the code after this
        // block.
        if (!(outcome instanceof Loading)) {
            if (outcome instanceof Success) {
                PersonalInformationBinding personalInformationBinding = this.fragment.binding;
                // A null binding or loading view only skips the hide; 8 is View.GONE.
                View loadingView = personalInformationBinding != null ? personalInformationBinding.loadingView : null;
                if (loadingView != null) {
                    loadingView.setVisibility(8);
                }
                // Unboxing needs a non-null Boolean payload. True passes three pairs (a TRUE
                // status, the member's preferred first name and pronoun) with the fragment and the
                // key "profileSubmission" to a0.a1_2.F, then calls navigateUp.
                if (((Boolean) ((Success) outcome).data).booleanValue()) {
                    a0.a1_2.F(m3.d_2.a(new Pair[]{new Pair("profileSubmissionStatus", Boolean.TRUE), new Pair("preferredName", this.fragment.memberInformation.preferredFirstName), new Pair("personalPronoun", this.fragment.memberInformation.personalPronoun)}), this.fragment, "profileSubmission");
                    androidx.appcompat.widget.l_2.n(this.fragment).navigateUp();
                    return;
                }
                // A false result falls through to the error snackbar, which is skipped when the
                // fragment has no view.
                root = this.fragment.getView();
                if (root != null) {
                    OsirisUiUtils.makeSnackbar(root, R.string.profile_personal_information_update_error, null, 0, R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524222);
                    return;
                }
                return;
            }
            // The failure's details are not shown; it gets the same fixed error string as a false
            // result.
            if (outcome instanceof GenericFailure) {
                PersonalInformationBinding personalInformationBinding2 = this.fragment.binding;
                View loadingView2 = personalInformationBinding2 != null ? personalInformationBinding2.loadingView : null;
                if (loadingView2 != null) {
                    loadingView2.setVisibility(8);
                }
                root = this.fragment.getView();
                if (root != null) {
                    OsirisUiUtils.makeSnackbar(root, R.string.profile_personal_information_update_error, null, 0, R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524222);
                    return;
                }
                return;
            }
            return;
        }
        PersonalInformationBinding personalInformationBinding3 = this.fragment.binding;
        View loadingView3 = personalInformationBinding3 != null ? personalInformationBinding3.loadingView : null;
        if (loadingView3 != null) {
            // 0 is View.VISIBLE, so a Loading outcome shows the loading view.
            loadingView3.setVisibility(0);
        }
    }
}
