package app.network;

import app.analytics.Logger;

public final class DelegatingErrorHandler extends ErrorHandler {

    public final ErrorHandler delegate;
    public final tf.v_2 error;


    public DelegatingErrorHandler(ErrorHandler errorHandler, tf.v_2 requestError) {
        super();
        delegate = errorHandler;
        error = requestError;
    }

    /**
     * Logs the new error but hands the stored original error to the delegate.
     */
    @Override
    public final void onError(tf.v_2 error) {
        Logger.logVolleyError(error, "k9.d");
        delegate.onError(this.error);
    }
}
