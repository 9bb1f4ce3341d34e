/*
 * Reacts to the outcome of posting a comment on the event details screen. A Success puts the
 * comment input into a completed state and schedules an EventTaskRunnable one second later. A
 * CommentFailure reopens the comment input through the fragment. Any other Outcome leaves the UI
 * untouched.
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

public final class EventCompleteHandler extends Lambda implements Function1 {
    public final EventDetailsFragment fragment;
    public final NewsfeedEventUiData eventData;

    public EventCompleteHandler(EventDetailsFragment eventDetailsFragment, NewsfeedEventUiData newsfeedEventUiData) {
        super(1);
        this.fragment = eventDetailsFragment;
        this.eventData = newsfeedEventUiData;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Outcome outcome = (Outcome) obj;
        boolean z = outcome instanceof Success;
        NewsfeedEventUiData newsfeedEventUiData = this.eventData;
        EventDetailsFragment eventDetailsFragment = this.fragment;
        if (z) {
            CommentInputBinding commentInputBinding = eventDetailsFragment.commentBinding;
            // When commentBinding is null, a success changes nothing and no follow-up is
            // scheduled.
            if (commentInputBinding != null) {
                commentInputBinding.loader.setVisibility(8);
                View view = commentInputBinding.commentEditText;
                view.clearFocus();
                AppCompatImageView appCompatImageView = commentInputBinding.sendIcon;
                appCompatImageView.setVisibility(0);
                appCompatImageView.setImageResource(R.drawable.osiris_comment_complete);
                // The task is posted on the edit text, so it runs on the UI thread 1000 ms later.
                // It receives the same binding, fragment and event, with 0 as its last argument.
                view.postDelayed(new EventTaskRunnable(commentInputBinding, eventDetailsFragment, newsfeedEventUiData, 0), 1000L);
            }
        } else if (outcome instanceof CommentFailure) {
            EventDetailsFragment.showCommentInput(eventDetailsFragment);
        }
        return Unit.INSTANCE;
    }
}
