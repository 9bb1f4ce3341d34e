/*
 * Reacts to each Outcome of the about-me report submission in EventReportFragment. Loading shows
 * the fragment's progress bar. Success and GenericFailure hide it, and any other Outcome type
 * changes nothing. A Success whose data is true hands the comment text back as a fragment result
 * and navigates up. A false result or a GenericFailure shows a warning message on the fragment's
 * view.
 */
package app.report;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import androidx.fragment.app.FragmentKt;

import com.valbemex.client.R;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.contentflagging.ui.EventReportFragment;

import app.osiris.OsirisUiUtils;
import app.ui.binding.ProgressStatusBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AboutReportListener extends Lambda implements Function1 {

    public final EventReportFragment fragment;

    public AboutReportListener(EventReportFragment eventReportFragment) {
        super(1);
        fragment = eventReportFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Outcome outcome = (Outcome) o;
        View view = null;

        if (outcome instanceof Loading) {
            ProgressStatusBinding viewBinding = fragment.binding;
            // The binding can be null, so the bar is looked up and shown only when it exists.
            if (viewBinding != null) {
                view = (TestableProgressBar) viewBinding.progressBar;
            }

            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

        } else {
            boolean isSuccess = outcome instanceof Success;
            boolean isFailure = outcome instanceof GenericFailure;
            if (isSuccess) {
                // The Success data is read as a Boolean that tells whether the report was
                // accepted.
                Boolean result = (Boolean) ((Success) outcome).data;
                ProgressStatusBinding viewBinding = fragment.binding;
                if (viewBinding != null) {
                    view = (TestableProgressBar) viewBinding.progressBar;
                }

                if (view != null) {
                    view.setVisibility(View.GONE);
                }

                if (result) {
                    // Report submitted: pass the result back and navigate up
                    Pair[] pairArray = new Pair[]{new Pair("submissionStatus", false), new Pair("aboutMeData", fragment.commentText)};
                    // The bundle carries submissionStatus false and the fragment's commentText
                    // under aboutMeData, published under the reportSubmission key for whichever
                    // fragment listens for it.
                    Bundle bundle = BundleKt.bundleOf(pairArray);
                    FragmentKt.setFragmentResult(fragment, "reportSubmission", bundle);
                    // The result is set before navigating up, so it is already stored when the
                    // receiving fragment reads it.
                    androidx.appcompat.widget.l_2.n(fragment).navigateUp();
                } else {
                    // Report failed
                    view = fragment.getView();
                    // The fragment's root view can be null, and in that case no message is shown.
                    if (view != null) {
                        int message = R.string.profile_personal_information_update_error;
                        int image = R.drawable.ic_warning;
                        OsirisUiUtils.showMessage(view, message, null, 0, image, 0, 0, 0, null, null, null, null, null, 0, 524222);
                    }
                }
            } else if (isFailure) {
                // Report failed
                ProgressStatusBinding viewBinding = fragment.binding;
                if (viewBinding != null) {
                    view = (TestableProgressBar) viewBinding.progressBar;
                }

                if (view != null) {
                    view.setVisibility(View.GONE);
                }

                // Same handling as a false Success: hide the bar, then show the update-error
                // message only if the view exists.
                view = fragment.getView();
                if (view != null) {
                    int message = R.string.profile_personal_information_update_error;
                    int image = R.drawable.ic_warning;
                    OsirisUiUtils.showMessage(view, message, null, 0, image, 0, 0, 0, null, null, null, null, null, 0, 524222);
                }
            }
        }
        return Unit.INSTANCE;

    }
}
