/*
 * Handles the reply to a submitted comment. It resets the owner's input whatever the outcome. On
 * success it merges the returned event into the shown event and notifies the listener; on failure
 * it passes the comment back through onCommentSubmitRequested.
 */
package feed.comment;

import android.text.Editable;

import app.analytics.AnalyticsEvents;
import app.analytics.Logger;
import app.model3.NewsfeedEvent;

import net.sydalor.ApiResponse;

import com.android.volley.Response;

public final class CommentSendCallback implements Response.Listener {
    public final Editable editable;
    public final CommentInputController.CommentInputListener listener;
    public final NewsfeedEvent event;
    public final CommentInputController owner;

    public CommentSendCallback(CommentInputController owner, CommentInputController.CommentInputListener listener, NewsfeedEvent event, Editable editable) {
        this.owner = owner;
        this.listener = listener;
        this.event = event;
        this.editable = editable;
    }

    @Override
    public void onResponse(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        // Runs before success is checked, so every reply leaves the input empty and the spinner
        // hidden.
        this.owner.commentInput.setText("");
        this.owner.postSpinner.setVisibility(8);
        this.owner.postButton.setVisibility(0);
        this.owner.hideKeyboard(this.owner.commentInput);
        if(apiResponse.isSuccess()) {
            try {
                NewsfeedEvent updatedEvent = new NewsfeedEvent(apiResponse.getData().optString("event", ""));
                // The parsed event keeps the current newsfeed reference, and copyFrom updates the
                // existing event object in place, so code holding that object sees the update.
                updatedEvent.newsfeed = this.event.getNewsfeed();
                this.event.copyFrom(updatedEvent);
                this.listener.onCommentSent();
                AnalyticsEvents.trackCommunityNewsfeed("PFA (Android)");
                return;
            }
            catch(Exception unused) {
                Logger.logDebugWithTag("ee.b", "unable to parse comment");
                return;
            }
        }
        this.listener.onCommentSubmitRequested(this.owner, this.event, this.editable);
    }
}
