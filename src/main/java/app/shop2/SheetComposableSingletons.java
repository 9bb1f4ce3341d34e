/*
 * Holds three x0.a_2 values built once, at class initialisation, from the sheet's single-instance
 * lambdas. Each is created by x0.b_2.c with its own fixed int key and false.
 */
package app.shop2;

public final class SheetComposableSingletons {

    public static final x0.a_2 closeIconContent = x0.b_2.c(-1387678884, CloseIconContent.INSTANCE, false);

    public static final x0.a_2 addToCartButtonContent = x0.b_2.c(-1287661578, AddToWishlistButtonContent.INSTANCE, false);

    public static final x0.a_2 deleteButtonContent = x0.b_2.c(-523547553, DeleteButtonContent.INSTANCE, false);
}
