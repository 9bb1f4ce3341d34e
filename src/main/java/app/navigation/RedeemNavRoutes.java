/*
 * Builds, once when the class loads, the navigation route for redeeming products of one token, its
 * single token_id argument, and one deep link. The deep link's URI pattern uses the same token_id
 * placeholder as the route, so a link from outside the app and navigation inside it both supply
 * that argument.
 */
package app.navigation;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Unit;

import p4.e_2;
import p4.j_2;
import p4.k_2;
import p4.r_2;
import p4.t_2;

public final class RedeemNavRoutes {
    public static final List<r_2> DEEP_LINKS;
    public static final String ROUTE;
    public static final List<e_2> ARGUMENTS;

    static {
        String str = "redeem_products/{token_id}";
        ROUTE = str;
        k_2 navArgumentBuilder = new k_2();
        navArgumentBuilder.a();
        Object argumentUnit = Unit.INSTANCE;
        j_2 navArgument = navArgumentBuilder.a.a();
        ARGUMENTS = CollectionsKt.listOf(new e_2("token_id", navArgument));
        t_2 deepLinkBuilder = new t_2();
        deepLinkBuilder.b = "exampleapp://redeem_products/{token_id}";
        Object deepLinkUnit = Unit.INSTANCE;
        String uriPattern = deepLinkBuilder.b;
        // Throws IllegalStateException when no pattern is set; the literal assigned above lets
        // class loading pass.
        if(uriPattern == null) {
            String message = "The NavDeepLink must have an uri, action, and/or mimeType.".toString();
            throw new IllegalStateException(message);
        }
        r_2.a_2 builder = deepLinkBuilder.a;
        if(uriPattern != null) {
            builder.a = uriPattern;
        }
        DEEP_LINKS = CollectionsKt.listOf(new r_2(builder.a, null, null));
    }
}
