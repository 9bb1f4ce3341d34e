package app.shop2;

import androidx.activity.OnBackPressedDispatcher;

import app.analytics.AppLogger;
import app.shop.ui2.ProductDetailEvent;
import app.ui.theme.ThemedSurface;

import com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel;
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q0.b2_2;
import q0.d3;
import q0.e3_2;
import q0.y1_2;

/**
 * Catalog screen entry point, plus the composition local that carries the navigation controller.
 */
public final class ShoppingCatalogScreen2 {
    /**
     * Reading this local with no provider above it calls MissingLocalProvider, which throws. It is
     * provided in CatalogThemeContent.
     */
    public static final e3_2 ProviderLocal = new e3_2(MissingLocalProvider.INSTANCE);

    public static final class MissingLocalProvider extends Lambda<Object> implements Function0<Object> {
        public static final MissingLocalProvider INSTANCE = new MissingLocalProvider();

        public MissingLocalProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A missing provider fails fast instead of falling back to a default value.
            throw new IllegalStateException("Not found!".toString());
        }
    }

    /**
     * Collects cart data, keeps the page event across recompositions, and wraps the scaffold in
     * the theme and the navigation-controller provider.
     */
    public static final void ShowCatalogScreen(float spacing, ShoppingCatalogViewModel shoppingCatalogViewModel,
            OnBackPressedDispatcher onBackPressedDispatcher, DeepLinkViewModel deepLinkViewModel, q0.i_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(shoppingCatalogViewModel, "shoppingCatalogViewModel");
        Intrinsics.checkNotNullParameter(onBackPressedDispatcher, "onBackPressedDispatcher");
        Intrinsics.checkNotNullParameter(deepLinkViewModel, "deepLinkViewModel");
        q0.j_2 restartComposer = composer.r(-157252774);
        q0.d3 cartState = l4.b_2.a(shoppingCatalogViewModel.cartData, restartComposer);
        restartComposer.e(-492369756);
        Object remembered = restartComposer.e0();
        // Only the first composition creates the page state, starting at DetailStart. Later passes
        // reuse it, so the current page event is not reset.
        if (remembered == q0.i_2.a_2.a) {
            remembered = androidx.lifecycle.o_2.v(ProductDetailEvent.DetailStart.INSTANCE);
            restartComposer.J0(remembered);
        }
        restartComposer.U(false);
        q0.m1_2 pageState = (q0.m1_2) remembered;
        final class CatalogThemeContent extends Lambda<Object> implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                q0.i_2 innerComposer = (q0.i_2) composerArg;
                // Skip when no inputs changed and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.u()) {
                    innerComposer.y();
                } else {
                    androidx.navigation.NavHostController navHostController = AppLogger.rememberNavigatorController(new androidx.navigation.Navigator[0], innerComposer);
                    // Everything composed inside this block, the scaffold and its body included,
                    // can read navHostController through ProviderLocal.
                    q0.m0_2.a(new y1_2[]{ProviderLocal.b(navHostController)},
                            x0.b_2.b(innerComposer, 1078943294,
                                    new CatalogScaffoldContent((d3) cartState, onBackPressedDispatcher, pageState,
                                            shoppingCatalogViewModel, deepLinkViewModel, navHostController, spacing,
                                            changed)),
                            innerComposer, 56);
                }
                return Unit.INSTANCE;
            }

            public CatalogThemeContent() {
                super(2);
            }
        }
        ThemedSurface.ThemedContainer(x0.b_2.b(restartComposer, -1509414530, new CatalogThemeContent()), restartComposer, 6);
        b2_2 updateScope = restartComposer.X();
        // With no update scope, no restart action is registered.
        if (updateScope != null) {
            final class RestartAction extends Lambda<Object> implements Function2<Object, Object, Object> {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    q0.i_2 innerComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    ShowCatalogScreen(spacing, shoppingCatalogViewModel, onBackPressedDispatcher, deepLinkViewModel,
                            innerComposer, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                public RestartAction() {
                    super(2);
                }
            }
            updateScope.d = new RestartAction();
        }
    }
}
