/*
 * Holds one shared value built by x0.b_2.c from BackIconContent.INSTANCE under a fixed integer
 * key.
 */
package app.newsfeed.ui;

public final class ComposableSingletons {
    public static final x0.a_2 backIconLambda = x0.b_2.c(-598049433, BackIconContent.INSTANCE, false);
}
