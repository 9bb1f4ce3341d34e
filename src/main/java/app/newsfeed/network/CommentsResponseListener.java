/*
 * Volley success callback for the comments request. It classifies the parsed ApiResponse by its
 * error message. It then resumes the waiting continuation with either a Success wrapping a
 * CommentListResponse or a CommentFailure holding the whole response.
 */
package app.newsfeed.network;

import androidx.fragment.app.d0_2;
import app.core.CommentFailure;
import app.core.Outcome;
import app.core.Success;
import app.newsfeed.recognition.CommentListResponse;
import net.sydalor.ApiResponse;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import com.android.volley.Response;

public final class CommentsResponseListener<T> implements Response.Listener {


    @Override
    public final void onResponse(Object response) {
        ApiResponse it = (ApiResponse) response;
        // Success means an error message of length zero; any other text, even a single space,
        // takes the failure branch. The 1/0 flag only picks one of the two branches below.
        final int isSuccess = it.getErrorMessage().length() == 0 ? 1 : 0;
        Continuation cancellable1 = this.continuation;
        Object failure;
        if (isSuccess == 1) {
            failure = new Success<>(new CommentListResponse(it));
            cancellable1.resumeWith(failure);
        } else if (isSuccess == 0) {
            failure = new CommentFailure<>(it);
            cancellable1.resumeWith(failure);
        }

    }

    public final CancellableContinuation<Outcome<CommentListResponse>> continuation;

    public CommentsResponseListener(CancellableContinuationImpl any) {
        this.continuation = any;
    }
}
