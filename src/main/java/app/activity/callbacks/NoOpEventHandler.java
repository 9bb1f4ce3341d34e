package app.activity.callbacks;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

/**
 * An {@link ErrorHandler} that does nothing on error.
 */
public final class NoOpEventHandler extends ErrorHandler {

	/**
	 * Errors are dropped without logging or any visible reaction.
	 */
	@Override
	public final void onError(VolleyError error) {
		// Ignores the error.
	}
}
