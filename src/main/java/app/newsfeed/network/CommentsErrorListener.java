/*
 * Volley error callback for the comments request. It turns the error's raw response body into a
 * CommentFailure and resumes the waiting continuation with that object. The failure therefore
 * reaches the suspended caller as a value instead of an exception.
 */
package app.newsfeed.network;

import app.core.CommentFailure;
import app.core.Outcome;
import app.network.ErrorHandler;
import app.newsfeed.recognition.CommentListResponse;
import kotlin.text.Charsets;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public final class CommentsErrorListener extends ErrorHandler {
    @Override
    public final void onError(VolleyError error) {
        // Stays empty if the error, its network response or its data is null; otherwise the bytes
        // are decoded as UTF-8.
        String errorBody = "";
        if (error != null) {
            NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse != null) {
                byte[] buffer = networkResponse.data;
                if (buffer != null) {
                    errorBody = new String(buffer, Charsets.UTF_8);
                }
            }
        }

        Object failure = new CommentFailure<>(errorBody);
        // The CommentFailure is the resumed value itself, not a Kotlin Result failure, so the
        // caller receives it normally.
        this.continuation.resumeWith(failure);
    }

    public final CancellableContinuation<Outcome<CommentListResponse>> continuation;

    public CommentsErrorListener(CancellableContinuationImpl any) {
        super();
        this.continuation = any;
    }
}
