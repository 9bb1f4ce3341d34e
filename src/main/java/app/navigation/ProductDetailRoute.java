/*
 * Holds the product-detail route pattern, its two navigation arguments and one deep link, all
 * built once in the static initializer. The names product_id and token_id match the route
 * placeholders and the keys that ProductDetailContent reads.
 */
package app.navigation;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Unit;

import p4.r_2;
import p4.t_2;

public final class ProductDetailRoute {
    public static final String PRODUCT_DETAIL_ROUTE;
    public static final List<p4.e_2> productDetailArguments;
    public static final List<r_2> productDetailDeepLinks;

    static {
        PRODUCT_DETAIL_ROUTE = "product_detail/{product_id}/{token_id}";
        p4.e_2[] arguments = new p4.e_2[2];
        p4.k_2 productIdBuilder = new p4.k_2();
        productIdBuilder.a();
        Object productIdBlock = Unit.INSTANCE;
        p4.j_2 productIdArgument = productIdBuilder.a.a();
        arguments[0] = new p4.e_2("product_id", productIdArgument);
        p4.k_2 tokenIdBuilder = new p4.k_2();
        tokenIdBuilder.a();
        Object tokenIdBlock = Unit.INSTANCE;
        p4.j_2 tokenIdArgument = tokenIdBuilder.a.a();
        arguments[1] = new p4.e_2("token_id", tokenIdArgument);
        // listOf keeps the array order, so product_id comes first and token_id second.
        productDetailArguments = CollectionsKt.listOf(arguments);

        t_2 deepLinkBuilder = new t_2();
        // The deep-link pattern reuses the route's path and placeholders under a custom scheme. A
        // matching link therefore supplies the same two arguments as in-app navigation.
        deepLinkBuilder.b = "exampleapp://product_detail/{product_id}/{token_id}";
        Object deepLinkBlock = Unit.INSTANCE;
        String uriPattern = deepLinkBuilder.b;
        if (uriPattern == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        r_2.a_2 linkBuilder = deepLinkBuilder.a;
        if (uriPattern != null) {
            linkBuilder.getClass();
            linkBuilder.a = uriPattern;
        }
        linkBuilder.getClass();
        productDetailDeepLinks = CollectionsKt.listOf(new r_2(linkBuilder.a, null, null));
    }
}
