package app.newsfeed2;

import androidx.fragment.app.d0_2;

import app.core.Outcome;
import app.core.Success;

import jsonmodel.JsonModel;

import errors.ErrorResponses;

import net.sydalor.ApiResponse;

import rt.j_2;
import rt.k_2;
import com.android.volley.Response;

public final class ErrorOrDataListener<T> implements Response.Listener {
    public final j_2<Outcome<? extends JsonModel>> resultSink;

    public ErrorOrDataListener(k_2 resultChannel) {
        this.resultSink = resultChannel;
    }

    @Override
    public final void onResponse(Object response) {
        boolean succeeded;
        ApiResponse it = (ApiResponse) response;
        // Only a zero result counts as success; any other value resumes with a GenericFailure.
        if (it.getErrorMessage().length() == 0) {
            succeeded = true;
        } else {
            succeeded = false;
        }
        if (succeeded) {
            // On success the response itself is sent, not wrapped in another model.
            this.resultSink.t(new Success(it));
        } else if (!succeeded) {
            // The failure carries the reply's error message.
            ErrorResponses.resumeWithError(it, this.resultSink);
        }
    }
}
