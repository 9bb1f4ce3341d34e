package newsfeed2;

import com.android.volley.VolleyError;

import app.network.ErrorHandler;
import timber.log.Timber;

/** The inbox's mark-read failure: logged; the message stays shown read. */
public final class MarkReadErrorLogger extends ErrorHandler {
    @Override
    public void onError(VolleyError error) {
        Timber.e(error, "marking the message read failed");
    }
}
