/*
 * Holds one shared x0.a_2 built once at class load from DeleteIconButton.INSTANCE and a fixed
 * integer key.
 */
package app.product.swipe;

public final class DeleteIconComposables {
    public static final x0.a_2 deleteIcon = x0.b_2.c(2059859326, DeleteIconButton.INSTANCE, false);
}
