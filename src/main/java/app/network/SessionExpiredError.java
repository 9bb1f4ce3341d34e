package app.network;

/**
 * ErrorHandler.a treats this type as session invalidation and reloads the user info.
 */
public final class SessionExpiredError extends tf.v_2 {

    public SessionExpiredError(tf.l_2 response) {
        super(response);
    }
}
