/*
 * On a request error, adds the key "award" to the shared UserApi.failedKeys set and, when a
 * listener was given, passes it the text "FAILURE".
 */
package app.api;

import com.android.volley.VolleyError;
import app.network.ErrorHandler;
import app.media.upload.ResultCallback;

public final class AwardFailureCallback extends ErrorHandler {
    public final String awardKey;
    public final ResultCallback listener;

    public AwardFailureCallback(ResultCallback resultCallback){
        super();
        awardKey = "award";
        listener = resultCallback;
    }

    @Override
    public final void onError(VolleyError error) {
        UserApi.failedKeys.add(awardKey);

        if(listener != null )
            listener.onResult("FAILURE");
    }
}
