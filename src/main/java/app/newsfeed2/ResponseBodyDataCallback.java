/*
 * Turns a Volley error into a CelebrationCommentFailure and resumes the coroutine continuation
 * with it. The failure text is the raw response body decoded as text. It is an empty string when
 * there is no error, no network response or no body bytes.
 */
package app.newsfeed2;

import app.core.CelebrationCommentFailure;
import app.core.Outcome;

import app.network.ErrorHandler;

import kotlin.text.Charsets;

import app.newsfeed.recognition.CommentListResponse;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public final class ResponseBodyDataCallback extends ErrorHandler {
    public final CancellableContinuation<Outcome<CommentListResponse>> resultSink;

    public ResponseBodyDataCallback(CancellableContinuationImpl resultChannel) {
        this.resultSink = resultChannel;
    }

    @Override
    public final void onError(VolleyError error) {
        String errorString;
        NetworkResponse errorResponse;
        byte[] data;
        // The chained assignments test each level in turn, so an error with no network response
        // yields an empty string instead of dereferencing null.
        if (error == null || (errorResponse = error.networkResponse) == null || (data = errorResponse.data) == null) {
            errorString = "";
        } else {
            // The body bytes are decoded with the charset Charsets.UTF_8.
            errorString = new String(data, Charsets.UTF_8);
        }
        this.resultSink.resumeWith(new CelebrationCommentFailure(errorString));
    }
}
