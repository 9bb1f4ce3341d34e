/*
 * Defines the product-image route with one argument, product_image_url. That name matches the
 * route placeholder, the key ProductImageContent reads and the segment navigateToProductImage
 * fills with an encoded value.
 */
package app.navigation;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Unit;

public final class ProductImageRoute {
    public static final String PRODUCT_IMAGE_ROUTE;
    public static final List<p4.e_2> productImageArguments;

    static {
        PRODUCT_IMAGE_ROUTE = "product_image/{product_image_url}";
        p4.k_2 argumentBuilder = new p4.k_2();
        argumentBuilder.a();
        Object argumentBlock = Unit.INSTANCE;
        p4.j_2 argument = argumentBuilder.a.a();
        productImageArguments = CollectionsKt.listOf(new p4.e_2("product_image_url", argument));
    }
}
