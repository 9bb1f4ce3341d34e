/*
 * Reacts to each Outcome it is given for the captured details fragment. Loading shows the delete
 * progress. Success and CommentFailure both dismiss any open dialog and hide the progress bar, and
 * CommentFailure also shows a warning snackbar. Any other Outcome type changes nothing, and the
 * handler always returns Unit.
 */
package app.newsfeed.actions;

import android.view.View;

import app.core.CommentFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;

import app.osiris.OsirisUiUtils;

import app.ui.binding.EventDetailsBinding;

import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EventDetailsActionHandler extends Lambda implements xq.l_2 {
    public final EventDetailsFragment $fragment;

    public EventDetailsActionHandler(EventDetailsFragment eventDetailsFragment) {
        super(1);
        this.$fragment = eventDetailsFragment;
    }

    @Override
    public final Object O(Object o) {
        Outcome<?> it = (Outcome<?>) o;
        if (it instanceof Loading) {
            EventDetailsFragment.showDeleteProgress(this.$fragment);
        } else if (it instanceof Success) {
            androidx.appcompat.app.AppCompatDialog dialog = this.$fragment.dialog;
            // The dialog field can be null, and then dismissal is skipped.
            if (dialog != null) {
                dialog.dismiss();
            }
            EventDetailsFragment eventDetailsFragment = this.$fragment;
            EventDetailsBinding binding = eventDetailsFragment.binding;
            // 8 is View.GONE. When the binding is null, null is passed as the view.
            eventDetailsFragment.setViewVisibility(binding != null ? binding.progressBar : null, 8);
        } else if (it instanceof CommentFailure) {
            androidx.appcompat.app.AppCompatDialog dialog2 = this.$fragment.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
            EventDetailsFragment eventDetailsFragment2 = this.$fragment;
            EventDetailsBinding binding = eventDetailsFragment2.binding;
            View progressBar;
            if (binding == null) {
                progressBar = null;
            } else {
                progressBar = binding.progressBar;
            }
            eventDetailsFragment2.setViewVisibility(progressBar, 8);
            View view = this.$fragment.getView();
            // getView() returns null when the fragment has no view, and then no snackbar is shown.
            if (view != null) {
                // The snackbar carries the delete-comment error string and the warning drawable.
                OsirisUiUtils.makeSnackbar$default(view, com.valbemex.client.R.string.osiris_delete_comment_error, null, 0,
                        com.valbemex.client.R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524206);
            }
        }
        return Unit.INSTANCE;
    }
}
