package app.newsfeed2;

import app.core.GenericFailure;
import app.core.Outcome;

import jsonmodel.JsonModel;

import app.network.ErrorHandler;

import kotlin.text.Charsets;

import rt.j_2;
import rt.k_2;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public final class ResponseBodyTypedCallbackB extends ErrorHandler {
    public final j_2<Outcome<? extends JsonModel>> resultSink;

    public ResponseBodyTypedCallbackB(k_2 resultChannel) {
        this.resultSink = resultChannel;
    }

    @Override
    public final void onError(VolleyError error) {
        String errorString;
        NetworkResponse errorResponse;
        byte[] data;
        // A null error, null y or null body all become an empty message, so a GenericFailure is
        // always sent.
        if (error == null || (errorResponse = error.networkResponse) == null || (data = errorResponse.data) == null) {
            errorString = "";
        } else {
            // The body bytes are decoded with the charset Charsets.UTF_8.
            errorString = new String(data, Charsets.UTF_8);
        }
        this.resultSink.t(new GenericFailure(errorString));
    }
}
