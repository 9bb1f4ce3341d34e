package app.network;

/**
 * Adds no members; all behaviour comes from the superclass.
 */
public final class DefaultBaseRequest extends tf.v_2 {
}
