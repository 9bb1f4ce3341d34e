/*
 * Handles the result of a comment submission for an event. On Success it hides the loader, drops
 * focus from the comment field, swaps the send icon for the completed drawable and schedules the
 * follow-up task. On CommentFailure it brings the comment input back through the fragment's static
 * helper. Outcomes of any other type return Unit without touching the UI.
 */
package app.newsfeed.actions;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.CommentFailure;
import app.core.Outcome;
import app.core.Success;
import app.ui.binding.CommentInputBinding;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventCompleteHandlerAlt extends Lambda implements Function1 {
    public final EventDetailsFragment fragment;
    public final NewsfeedEventUiData eventData;

    public EventCompleteHandlerAlt(EventDetailsFragment eventDetailsFragment, NewsfeedEventUiData newsfeedEventUiData) {
        super(1);
        this.fragment = eventDetailsFragment;
        this.eventData = newsfeedEventUiData;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Outcome outcome = (Outcome) obj;
        boolean z = outcome instanceof Success;
        EventDetailsFragment eventDetailsFragment = this.fragment;
        if (z) {
            CommentInputBinding commentInputBinding = eventDetailsFragment.commentBinding;
            // Without a comment binding the success branch does nothing, so the delayed task is
            // never posted.
            if (commentInputBinding != null) {
                commentInputBinding.loader.setVisibility(8);
                View view = commentInputBinding.commentEditText;
                view.clearFocus();
                AppCompatImageView appCompatImageView = commentInputBinding.sendIcon;
                // The send icon is made visible before its image is swapped, so the completed
                // drawable shows even if the icon was hidden before.
                appCompatImageView.setVisibility(0);
                appCompatImageView.setImageResource(R.drawable.osiris_comment_complete);
                // After 1000 ms the follow-up task runs with the binding, fragment and event. Its
                // kind is the comment reset (0).
                view.postDelayed(new EventTaskRunnable(commentInputBinding, eventDetailsFragment, this.eventData, 0), 1000L);
            }
        } else if (outcome instanceof CommentFailure) {
            EventDetailsFragment.showCommentInput(eventDetailsFragment);
        }
        return Unit.INSTANCE;
    }
}
