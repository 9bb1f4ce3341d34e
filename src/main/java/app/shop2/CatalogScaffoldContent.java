/*
 * Builds the catalog screen by passing q3_2.a two composer-wrapped lambdas: a CatalogContent held
 * in topBar, and a CatalogPaddingContent that receives the padding. The catalog state and
 * dispatcher go only to the former, and the deep-link view model, nav controller, spacing and
 * flags only to the latter. The page state and the catalog view model go to both, so an event the
 * padding body writes into pageState is what CatalogContent reads on its next run.
 */
package app.shop2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material3.q3_2;

import com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel;
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import app.shop.ShoppingCartData;
import app.shop.ui2.ProductDetailEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import q0.d3;

public final class CatalogScaffoldContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final d3<ShoppingCartData> catalogState;
    public final OnBackPressedDispatcher dispatcher;
    public final q0.m1_2<ProductDetailEvent> pageState;
    public final ShoppingCatalogViewModel shoppingCatalogViewModel;
    public final DeepLinkViewModel deepLinkViewModel;
    public final androidx.navigation.NavHostController navHostController;
    public final float spacing;
    public final int changed;

    public CatalogScaffoldContent(d3<ShoppingCartData> d3Var, OnBackPressedDispatcher onBackPressedDispatcher, q0.m1_2<ProductDetailEvent> m1Var, ShoppingCatalogViewModel shoppingCatalogViewModel, DeepLinkViewModel deepLinkViewModel, androidx.navigation.NavHostController navController, float f, int i) {
        super(2);
        this.catalogState = d3Var;
        this.dispatcher = onBackPressedDispatcher;
        this.pageState = m1Var;
        this.shoppingCatalogViewModel = shoppingCatalogViewModel;
        this.deepLinkViewModel = deepLinkViewModel;
        this.navHostController = navController;
        this.spacing = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q0.i_2 composer = (q0.i_2) composerArg;
        // Same flag test as in CatalogContent. When it passes and composer.u() is true, neither
        // wrapper is built and q3_2.a is not called.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.u()) {
            composer.y();
        } else {
            // Each wrapper is made by x0.b_2.b with the composer and its own fixed integer key.
            // The two keys differ from each other.
            x0.a_2 topBar = x0.b_2.b(composer, -1891023358, new CatalogContent(catalogState, dispatcher, pageState, shoppingCatalogViewModel));
            // In this argument list, the topBar wrapper sits second and the padding-body wrapper
            // tenth; every other slot is null or zero.
            q3_2.a(null, topBar, null, null, null, 0, 0L, 0L, null,
                    x0.b_2.b(composer, 585579789, new CatalogPaddingContent(shoppingCatalogViewModel, deepLinkViewModel, navHostController, spacing, pageState, changed)),
                    composer, 805306416, 509);
        }
        return Unit.INSTANCE;
    }
}
