package app.network;

/**
 * ErrorHandler.a has no check for this type, so it takes the generic status path.
 */
public final class AuthFailureError extends tf.v_2 {

    public AuthFailureError(tf.l_2 response) {
        super(response);
    }
}
