/*
 * Receives the inner padding and builds the marketplace nav host from both view models, the nav
 * controller, the spacing, a modifier derived from that padding and a page-event setter. The
 * setter is a SetCatalogStateAction over the shared page state. A new one is built and passed to
 * composer.C only when composer.I reports the state as changed or composer.f() returns the
 * q0.i_2.a_2.a sentinel; otherwise the object from composer.f() is reused.
 */
package app.shop2;

import androidx.compose.material3.w5_2;

import app.navigation.MarketplaceNavHostKt;
import app.shop.ui2.ProductDetailEvent;

import com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel;
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CatalogPaddingContent extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final ShoppingCatalogViewModel shoppingCatalogViewModel;
    public final DeepLinkViewModel deepLinkViewModel;
    public final androidx.navigation.NavHostController navHostController;
    public final float spacing;
    public final q0.m1_2<ProductDetailEvent> pageState;
    public final int changed;

    public CatalogPaddingContent(ShoppingCatalogViewModel shoppingCatalogViewModel, DeepLinkViewModel deepLinkViewModel, androidx.navigation.NavHostController navController, float f, q0.m1_2<ProductDetailEvent> m1Var, int i) {
        super(3);
        this.shoppingCatalogViewModel = shoppingCatalogViewModel;
        this.deepLinkViewModel = deepLinkViewModel;
        this.navHostController = navController;
        this.spacing = f;
        this.pageState = m1Var;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        z.n1_2 innerPadding = (z.n1_2) paddingArg;
        q0.i_2 composer = (q0.i_2) composerArg;
        // The padding is tested through composer.I only when the caller left the 0xe bits clear;
        // otherwise the caller's bits are used as they are.
        int dirty = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Skip when the padding is unchanged and the composer allows skipping.
        if ((((dirty & 0xe) == 0 ? dirty | (composer.I(innerPadding) ? 4 : 2) : dirty) & 0x5b) == 18 && composer.u()) {
            composer.y();
        } else {
            ShoppingCatalogViewModel catalogViewModel = shoppingCatalogViewModel;
            DeepLinkViewModel linkViewModel = deepLinkViewModel;
            androidx.navigation.NavHostController navController = navHostController;
            // The nav host gets the modifier that w5_2.A returns for innerPadding, not the padding
            // object itself.
            c1.f_2 paddedModifier = w5_2.A(c1.f_2.a_2.y, innerPadding);
            float contentSpacing = spacing;
            composer.e(1157296644);
            q0.m1_2<ProductDetailEvent> state = pageState;
            boolean invalid = composer.I(state);
            Object setPageState = composer.f();
            // Reuse depends on the state reference. Passing a different page-state holder produces
            // a fresh setter bound to that holder, so the nav host never writes into a stale one.
            if (invalid || setPageState == q0.i_2.a_2.a) {
                setPageState = new SetCatalogStateAction(state);
                composer.C(setPageState);
            }
            composer.G();
            // The setter is wrapped by xq.l_2.of before it is handed over. The stored flags are
            // shifted left by 12, masked with 0xe000 and ORed with 0x248: for example, changed =
            // 0x4 gives 0x4000 | 0x248 = 0x4248, while changed = 0x10 shifts out of the mask and
            // leaves 0x248.
            MarketplaceNavHostKt.BuildMarketplaceNavHost(catalogViewModel, linkViewModel, navController, paddedModifier,
                    contentSpacing, xq.l_2.of((Function1) setPageState), composer, changed << 12 & 0xe000 | 0x248, 0);
        }
        return Unit.INSTANCE;
    }
}
