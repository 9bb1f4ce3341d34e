/*
 * Completes a suspended coroutine from an ApiResponse. A reply whose error message is empty
 * resumes it as Success carrying that same reply. A reply with any message is passed, together
 * with the continuation, to ErrorResponses.resumeWithError, which produces the failure.
 */
package app.newsfeed2;

import androidx.fragment.app.d0_2;

import app.core.Outcome;
import app.core.Success;

import jsonmodel.JsonModel;

import errors.ErrorResponses;

import net.sydalor.ApiResponse;

import com.android.volley.Response;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ErrorOrDataListenerB<T> implements Response.Listener {
    public final CancellableContinuation<Outcome<? extends JsonModel>> resultSink;

    public ErrorOrDataListenerB(CancellableContinuationImpl resultChannel) {
        this.resultSink = resultChannel;
    }

    @Override
    public final void onResponse(Object response) {
        boolean succeeded;
        // Anything other than an ApiResponse makes this cast throw ClassCastException before the
        // continuation is touched.
        ApiResponse it = (ApiResponse) response;
        // Only a zero result counts as success; any other value resumes with a GenericFailure.
        if (it.getErrorMessage().length() == 0) {
            succeeded = true;
        } else {
            succeeded = false;
        }
        if (succeeded) {
            // No wrapping happens here: the reply is the success value.
            this.resultSink.resumeWith(new Success(it));
        } else if (!succeeded) {
            // The failure carries the reply's error message.
            ErrorResponses.resumeWithError(it, this.resultSink);
        }
    }
}
