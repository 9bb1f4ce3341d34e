/*
 * Reacts to each Outcome of the PFA event report submission in PFAEventReportFragment. Loading
 * shows the progress bar. Success and Failure hide it, and other Outcome types change nothing. On
 * success it publishes pfaSubmissionStatus true under the pfaReportSubmission result key and pops
 * the parent fragment manager's back stack. On failure it opens a yes/no alert with the
 * report-failure heading and message.
 */
package app.report;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.analytics.DialogFactory;
import app.callbacks.CallbackAdapter;
import app.core.Failure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.dialog.DialogButtons;
import androidx.fragment.app.FragmentKt;

import databinding.FragmentPfaReportBinding;

import com.valbemex.client.R;
import com.valbemex.client.osiris.contentflagging.ui.PFAEventReportFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PfaReportListener extends Lambda implements Function1 {

    public final PFAEventReportFragment fragment;

    public PfaReportListener(PFAEventReportFragment pFAEventReportFragment) {
        super(1);
        fragment = pFAEventReportFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Outcome outcome = (Outcome) o;
        View view = null;

        if (outcome instanceof Loading) {
            FragmentPfaReportBinding viewBinding = fragment.binding;
            // The binding can be null, so the bar is shown only when it is present.
            if (viewBinding != null) {
                view = viewBinding.progressBar;
            }

            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

        } else {
            boolean isSuccess = outcome instanceof Success;
            boolean isFailure = outcome instanceof Failure;
            if (isSuccess) {
                FragmentPfaReportBinding viewBinding = fragment.binding;
                if (viewBinding != null) {
                    view = viewBinding.progressBar;
                }

                if (view != null) {
                    view.setVisibility(View.GONE);
                }

                // Report submitted: pass the result back and pop this fragment
                Pair[] pairArray = new Pair[]{new Pair("pfaSubmissionStatus", true)};
                // The result is set before popping, so the listener on pfaReportSubmission gets
                // the status even though the back stack then changes.
                Bundle bundle = BundleKt.bundleOf(pairArray);
                FragmentKt.setFragmentResult(fragment, "pfaReportSubmission", bundle);
                fragment.getParentFragmentManager().popBackStack();

            } else if (isFailure) {
                // Report Failed
                FragmentPfaReportBinding viewBinding = fragment.binding;
                // Same null check as the other branches before hiding the bar.
                if (viewBinding != null) {
                    view = viewBinding.progressBar;
                }

                if (view != null) {
                    view.setVisibility(View.GONE);
                }

                // requireContext throws when the fragment is not attached, so this branch depends
                // on the fragment still being attached when a Failure arrives.
                DialogFactory.createAlertDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.report_failure_dialog_heading),
                        fragment.getString(R.string.report_failure_dialog_message),
                        new DialogButtons(fragment.getString(R.string.dialog_action_yes), fragment.getString(R.string.dialog_action_no)),
                        false,
                        new CallbackAdapter(4, fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
