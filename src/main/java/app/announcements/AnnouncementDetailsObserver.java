/*
 * Applies each outcome of the announcement details load to the details fragment. Loading shows the
 * progress bar. Success hides the bar and binds the first announcement in the result, or shows a
 * "not available" snackbar when the result is empty. GenericFailure hides the bar and shows a
 * request-failed snackbar. An outcome of any other subtype changes nothing, and every call returns
 * Unit so the class can serve as a one-argument Kotlin function.
 */
package app.announcements;

import android.view.View;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.osiris.OsirisUiUtils;
import app.ui.binding.AnnouncementDetailsBinding;

import com.valbemex.client.R;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.announcements.dto.Announcement;
import com.valbemex.client.osiris.announcements.ui.AnnouncementDetailsFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Listener to announcement details changes
 */
public final class AnnouncementDetailsObserver extends Lambda implements xq.l_2 {

    public AnnouncementDetailsObserver(AnnouncementDetailsFragment fragment) {
        // The arity of 1 matches the single outcome argument taken by O.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object O(Object outcome) {
        Outcome announcementsOutcome = ((Outcome) outcome);
        if (announcementsOutcome instanceof Loading) {
            // The binding is null while the fragment has no view, and the null checks then skip
            // the progress bar update.
            AnnouncementDetailsBinding viewBinding = fragment.binding;
            if (viewBinding != null) {
                TestableProgressBar progressBar = (TestableProgressBar) viewBinding.progressBar;
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);
            }
        } else if (announcementsOutcome instanceof Success) {
            AnnouncementDetailsBinding viewBinding = fragment.binding;
            if (viewBinding != null) {
                TestableProgressBar progressBar = (TestableProgressBar) viewBinding.progressBar;
                if (progressBar != null)
                    OsirisUiUtils.hide(progressBar);
            }
            Success success = (Success)announcementsOutcome;
            // The data is cast to Collection and then to List, so data of any other type throws
            // ClassCastException. Only element 0 is bound; any further elements are ignored.
            if (!((Collection)success.data).isEmpty()) {
                fragment.bindAnnouncement((Announcement) ((List) success.data).get(0));
            } else {
                // Without a view, for example after it is destroyed, the snackbar is skipped and
                // the empty result goes unreported.
                View view = fragment.getView();
                if (view != null)
                    OsirisUiUtils.
                    makeSnackbar(view, R.string.this_announcement_is_not_available, null, 0, R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524222);
            }
        } else if (announcementsOutcome instanceof GenericFailure) {
            AnnouncementDetailsBinding viewBinding = fragment.binding;
            if (viewBinding != null) {
                TestableProgressBar progressBar = (TestableProgressBar) viewBinding.progressBar;
                if (progressBar != null)
                    OsirisUiUtils.hide(progressBar);
            }
            // The failure snackbar is shown whether or not the progress bar could be hidden, as
            // long as the fragment still has a view.
            View view = fragment.getView();
            if (view != null)
                OsirisUiUtils.
                makeSnackbar(view, R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED, null, 0, R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524222);
        }
        return Unit.INSTANCE;
    }

    public final AnnouncementDetailsFragment fragment;
}
