/*
 * Error handler for network requests that shows a request-failed snackbar on the given layout.
 */
package app.profile.audio;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valbemex.client.R;

import app.network.ErrorHandler;
import app.osiris.OsirisUiUtils;
import com.android.volley.VolleyError;

public final class RequestErrorHandler extends ErrorHandler {
    public final ConstraintLayout layout;

    @Override
    public void onError (VolleyError requestError) {
        // The VolleyError is not inspected: every failure gets the same message and warning icon,
        // anchored on the layout.
        OsirisUiUtils.makeSnackbar(layout, R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED, null, 0, R.drawable.ic_warning, 0,
                0, 0, null, null, null, null, null, 0, 524206
        );
    }

    public RequestErrorHandler(ConstraintLayout layout) {
        this.layout = layout;
    }
}
