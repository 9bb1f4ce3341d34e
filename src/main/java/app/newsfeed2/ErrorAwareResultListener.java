/*
 * Resumes a coroutine continuation with the outcome of an ApiResponse. An empty error message
 * means success, and the reply is wrapped in a CommentListResponse. Any non-empty message resumes
 * with a CommentFailure built from the reply.
 */
package app.newsfeed2;

import androidx.fragment.app.d0_2;

import app.core.CommentFailure;
import app.core.Outcome;
import app.core.Success;

import app.newsfeed.recognition.CommentListResponse;

import net.sydalor.ApiResponse;

import com.android.volley.Response;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ErrorAwareResultListener<T> implements Response.Listener {
    public final CancellableContinuation<Outcome<CommentListResponse>> resultSink;

    public ErrorAwareResultListener(CancellableContinuationImpl resultChannel) {
        this.resultSink = resultChannel;
    }

    @Override
    public final void onResponse(Object response) {
        boolean succeeded;
        ApiResponse it = (ApiResponse) response;
        // Only the message length matters, so even a message of a single space counts as failure.
        if (it.getErrorMessage().length() == 0) {
            succeeded = true;
        } else {
            succeeded = false;
        }
        if (succeeded) {
            this.resultSink.resumeWith(new Success(new CommentListResponse(it)));
        } else if (!succeeded) {
            this.resultSink.resumeWith(new CommentFailure(it));
        }
    }
}
