package app.newsfeed2;

import androidx.fragment.app.d0_2;

import app.core.CommentFailure;
import app.core.Outcome;
import app.core.Success;

import app.newsfeed.recognition.CommentListResponse;

import net.sydalor.ApiResponse;

import rt.j_2;
import rt.k_2;
import com.android.volley.Response;

public final class ErrorAwareResultListener<T> implements Response.Listener {
    public final j_2<Outcome<CommentListResponse>> resultSink;

    public ErrorAwareResultListener(k_2 resultChannel) {
        this.resultSink = resultChannel;
    }

    @Override
    public final void onResponse(Object response) {
        boolean succeeded;
        // Throws ClassCastException for any response that is not an ApiResponse.
        ApiResponse it = (ApiResponse) response;
        // Only a zero result counts as success; any other value sends a CommentFailure.
        if (it.getErrorMessage().length() == 0) {
            succeeded = true;
        } else {
            succeeded = false;
        }
        if (succeeded) {
            this.resultSink.t(new Success(new CommentListResponse(it)));
        } else if (!succeeded) {
            this.resultSink.t(new CommentFailure(it));
        }
    }
}
