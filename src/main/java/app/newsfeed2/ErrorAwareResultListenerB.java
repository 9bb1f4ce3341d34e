/*
 * Resumes a coroutine continuation from an ApiResponse. When its error message is empty, the reply
 * is wrapped in a CommentListResponse and delivered as Success. Otherwise the continuation resumes
 * with a CelebrationCommentFailure built from the reply.
 */
package app.newsfeed2;

import androidx.fragment.app.d0_2;

import app.core.CelebrationCommentFailure;
import app.core.Outcome;
import app.core.Success;

import app.newsfeed.recognition.CommentListResponse;

import net.sydalor.ApiResponse;

import com.android.volley.Response;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ErrorAwareResultListenerB<T> implements Response.Listener {
    public final CancellableContinuation<Outcome<CommentListResponse>> resultSink;

    public ErrorAwareResultListenerB(CancellableContinuationImpl resultChannel) {
        this.resultSink = resultChannel;
    }

    @Override
    public final void onResponse(Object response) {
        boolean succeeded;
        ApiResponse it = (ApiResponse) response;
        // Length zero is the sole success test, so a whitespace-only message still takes the
        // failure branch.
        if (it.getErrorMessage().length() == 0) {
            succeeded = true;
        } else {
            succeeded = false;
        }
        if (succeeded) {
            this.resultSink.resumeWith(new Success(new CommentListResponse(it)));
        } else if (!succeeded) {
            // Each call to onResponse resumes the continuation once, with either the success or
            // the failure.
            this.resultSink.resumeWith(new CelebrationCommentFailure(it));
        }
    }
}
