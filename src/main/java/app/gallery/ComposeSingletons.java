/*
 * Holds the decrement and increment icon lambdas, each wrapped once by x0.b_2.c at class load
 * under its own fixed key.
 */
package app.gallery;

public final class ComposeSingletons {
    public static final x0.a_2 decrementIcon = x0.b_2.c(675709201, DecrementIconContent.INSTANCE, false);
    public static final x0.a_2 incrementIcon = x0.b_2.c(1549978746, IncrementIconContent.INSTANCE, false);

    static {
        x0.b_2.c(-975518534, CloseIconContent.INSTANCE, false);
    }
}
