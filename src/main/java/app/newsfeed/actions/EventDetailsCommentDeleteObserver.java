/*
 * Drives the event details screen through a comment deletion request. Loading shows the fragment's
 * delete progress. Success and failure both dismiss the fragment's dialog and hide the content
 * container through setViewVisibility. Failure also shows a warning snackbar with the
 * delete-comment error text. Outcomes of any other type change nothing.
 */
package app.newsfeed.actions;

import android.view.View;

import app.core.Failure;
import app.core.Outcome;
import app.core.Success;
import androidx.appcompat.app.AppCompatDialog;
import app.osiris.OsirisUiUtils;
import app.ui.binding.EventDetailsBinding;

import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.Loading;

/**
 * Observer for comment deletion. Shows delete progress, dismisses the dialog and shows an error on failure.
 */
public final class EventDetailsCommentDeleteObserver extends Lambda<Unit> implements Function1<Outcome<?>, Unit> {
    /**
     * Fragment supplying the dialog, binding and root view that this observer updates.
     */
    private final EventDetailsFragment eventFragment;

    public EventDetailsCommentDeleteObserver(final EventDetailsFragment eventFragment) {
        super(1);
        this.eventFragment = eventFragment;
    }

    @Override
    public final Unit invoke(final Outcome<?> it) {
        if (it instanceof Loading) {
            EventDetailsFragment.showDeleteProgress(this.eventFragment);
        } else if (it instanceof Success) {
            // The dialog may not exist, hence the null check. It is dismissed in both end states,
            // so it does not stay open once the request settles either way.
            final AppCompatDialog fragmentDialog = this.eventFragment.dialog;
            if (fragmentDialog != null) {
                fragmentDialog.dismiss();
            }
            final EventDetailsBinding fragmentBinding = this.eventFragment.binding;
            // With no binding, null is passed to setViewVisibility instead of the call being
            // skipped, so handling a missing view is up to that method.
            this.eventFragment.setViewVisibility(fragmentBinding != null ? fragmentBinding.container : null, 8);
        } else if (it instanceof Failure) {
            final AppCompatDialog fragmentDialog2 = this.eventFragment.dialog;
            if (fragmentDialog2 != null) {
                fragmentDialog2.dismiss();
            }
            final EventDetailsBinding fragmentBinding2 = this.eventFragment.binding;
            this.eventFragment.setViewVisibility(fragmentBinding2 != null ? fragmentBinding2.container : null, 8);
            // getView is null once the fragment's view is gone, and then no snackbar is shown. The
            // remaining arguments go to makeSnackbar$default exactly as written.
            final View view = this.eventFragment.getView();
            if (view != null) {
                OsirisUiUtils.makeSnackbar$default(view, com.valbemex.client.R.string.osiris_delete_comment_error, null, 0, com.valbemex.client.R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524206);
            }
        }
        return Unit.INSTANCE;
    }
}
