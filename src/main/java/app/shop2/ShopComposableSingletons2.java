/*
 * Builds two x0.a_2 values once, from AnimatedContentLambda and OutlinedButtonLambda, each with
 * its own fixed int key and false.
 */
package app.shop2;

public final class ShopComposableSingletons2 {

    public static final x0.a_2 catalogStateContent = x0.b_2.c(-1909257702, AnimatedContentLambda.INSTANCE, false);

    public static final x0.a_2 shopCatalogButtonContent = x0.b_2.c(951947440, OutlinedButtonLambda.INSTANCE, false);
}
