/*
 * Applies the result of a commenting-disabled lookup to the event details comment box. Both a
 * success and a generic failure hide the loading view. Only a success carries the Boolean flag,
 * which picks the disabled or enabled background, sets the edit text's input type, and installs
 * new touch and click listeners built with that flag. Every view is reached through the fragment's
 * nullable binding, so an emission after the view is torn down changes nothing.
 */
package app.newsfeed.actions;

import android.view.View;

import app.newsfeed4.CommentSignedClickListener;
import app.newsfeed4.MentionTouchListener;
import app.core.Outcome;
import app.core.Success;
import app.core.GenericFailure;
import app.ui.binding.EventDetailsBinding;

import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.valbemex.client.osiris.uicomponents.MentionEditText;
import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for whether commenting is disabled. Hides the loading view and updates the comment input.
 */
public final class EventDetailsCommentStateObserver extends Lambda<Unit> implements Function1<Outcome<Boolean>, Unit> {
    private final EventDetailsFragment eventFragment;

    public EventDetailsCommentStateObserver(final EventDetailsFragment eventFragment) {
        super(1);
        this.eventFragment = eventFragment;
    }

    @Override
    public final Unit invoke(final Outcome<Boolean> response) {
        if (response instanceof Success) {
            final EventDetailsBinding fragmentBinding = this.eventFragment.binding;
            // If there is no binding, the loading view is treated as absent and left alone.
            final View view = fragmentBinding != null ? fragmentBinding.loadingView : null;
            if (view != null) {
                view.setVisibility(8);
            }
            final EventDetailsBinding fragmentBinding2 = this.eventFragment.binding;
            final OsirisCommentComponentView commentView = fragmentBinding2 != null ? fragmentBinding2.commentView : null;
            if (commentView != null) {
                // True means commenting is disabled. The same value drives the background, the
                // input type and both listeners below.
                final boolean isCommentingDisabled = ((Success<Boolean>) response).data;
                final MentionEditText editText = commentView.binding.commentEditText;
                editText.setBackgroundResource(isCommentingDisabled
                        ? com.valbemex.client.R.drawable.comment_background_disabled
                        : com.valbemex.client.R.drawable.comment_background_enabled);
                // Input type 0 is InputType.TYPE_NULL, which stops text entry. Otherwise the
                // comment view's stored inputType is restored, so a later false value makes the
                // box typeable again.
                editText.setInputType(isCommentingDisabled ? 0 : commentView.inputType);
                // A view holds one touch listener and one click listener, so each emission
                // replaces the previous pair with ones that carry the current flag.
                editText.setOnTouchListener(new MentionTouchListener(isCommentingDisabled, editText));
                commentView.setOnClickListener(new CommentSignedClickListener(isCommentingDisabled, commentView));
            }
        } else if (response instanceof GenericFailure) {
            // A failure only clears the loading indicator and leaves the comment box in whatever
            // state the last success set.
            final EventDetailsBinding fragmentBinding = this.eventFragment.binding;
            final View loadingView = fragmentBinding != null ? fragmentBinding.loadingView : null;
            if (loadingView != null) {
                loadingView.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
