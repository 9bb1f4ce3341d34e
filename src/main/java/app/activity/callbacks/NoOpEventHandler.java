package app.activity.callbacks;

import app.network.ErrorHandler;
import tf.v_2;

/**
 * An {@link ErrorHandler} that does nothing on error.
 */
public final class NoOpEventHandler extends ErrorHandler {

	/**
	 * Errors are dropped without logging or any visible reaction.
	 */
	@Override
	public final void onError(v_2 error) {
		// Ignores the error.
	}
}
