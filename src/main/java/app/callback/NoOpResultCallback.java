package app.callback;

import app.network.ErrorHandler;
import tf.v_2;

/**
 * Error callback that ignores errors.
 */
public final class NoOpResultCallback extends ErrorHandler {
    /**
     * Every error is dropped with no UI change or retry.
     */
    @Override
    public final void onError(final v_2 error) {
        // Do nothing.
    }
}
