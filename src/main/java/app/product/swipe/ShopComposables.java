/*
 * Builds four shared x0.a_2 values at class load, each via x0.b_2.c from its own fixed key, one
 * lambda singleton and false.
 */
package app.product.swipe;

public final class ShopComposables {
    public static final x0.a_2 viewAllButton = x0.b_2.c(2079515260, ViewAllButton.INSTANCE, false);
    public static final x0.a_2 backButton = x0.b_2.c(-134237033, BackButtonIcon.INSTANCE, false);
    public static final x0.a_2 sortButton = x0.b_2.c(-280149513, SortButton.INSTANCE, false);
    public static final x0.a_2 sortLabelButton = x0.b_2.c(1153384022, SortLabelButton.INSTANCE, false);
}
