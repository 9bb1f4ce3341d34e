/*
 * On a failed request it calls two methods on com.iterable.iterableapi.c_2.r, the first with the
 * current user's pk, and then reports "FAILURE" to a NewsfeedMenuHandler, whose onResult ignores
 * the string and calls SessionRetryManager.onSessionFailed.
 */
package app.media.upload;

import app.di2.MainApplication;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IterableFailureHandler implements Response.ErrorListener {
    public final ResultCallback callback;

    public IterableFailureHandler(NewsfeedMenuHandler newsfeedMenuHandler) {
        this.callback = newsfeedMenuHandler;
    }

    @Override
    public final void onErrorResponse(VolleyError requestError) {
        ResultCallback resultCallback = this.callback;
        com.iterable.iterableapi.c_2.r.k(MainApplication.settings.getUserPk());
        com.iterable.iterableapi.c_2.r.i();
        resultCallback.onResult("FAILURE");
    }
}
