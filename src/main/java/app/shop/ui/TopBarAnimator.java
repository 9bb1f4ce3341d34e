/*
 * Composes the shop top bar inside an animated content container keyed on a ProductDetailEvent,
 * picking a different bar for each event. showTopBar checks its arguments and builds a content
 * lambda that captures the cart count, callbacks, dispatcher and flags. It then hands that lambda,
 * TopBarTransitionSpec and the label "AnimTopBar" to t.b_2.a. When the composer returns a non-null
 * scope from X, that scope receives a lambda that calls showTopBar again with the same arguments
 * and the low flag bit set.
 */
package app.shop.ui;

import androidx.activity.OnBackPressedDispatcher;

import app.shop.ui2.ProductDetailEvent;
import app.shop2.ShoppingScreensKt;

import com.valbemex.client.R;

import kotlin.Unit;

import q0.Composer;
import q0.b2_2;
import q0.j_2;

import t.f0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopBarAnimator {

    public static void showTopBar(final ProductDetailEvent  topBarState, final int cartCount, final Function0<Unit> onClickCart, final Function0<Unit> onClickWishlist, final OnBackPressedDispatcher  onBack, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(topBarState, "topBarState");
        Intrinsics.checkNotNullParameter(onClickCart, "clickCart");
        Intrinsics.checkNotNullParameter(onClickWishlist, "clickWishlist");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // Receives the scope, the target event, the composer and an unused int; each branch
        // brackets its work with composer.e using its own constant and closes it with composer.G.
        final class TopBarContent extends Lambda implements Function4 {

            TopBarContent() {
                super(4);
            }

            @Override
            public Object invoke(Object a, Object b, Object c, Object d) {
                final f0_2 scope = (f0_2) a;
                final ProductDetailEvent targetState = (ProductDetailEvent) b;
                final q0.i_2 composer = (q0.i_2) c;
                ((Number) d).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(targetState, "targetState");
                if  (Intrinsics.areEqual(targetState, ProductDetailEvent.DetailBack.INSTANCE)) {
                    composer.e(443081529);
                    // The cart bar receives a BackPressHandler, so its Boolean callback decides
                    // between going back and opening the cart; changed >> 3 & 14 takes bits 4 to 6
                    // of the caller's flags, for example 112 gives 14.
                    ShoppingScreensKt.ShoppingCartAppBar(cartCount, xq.l_2.of(new BackPressHandler(onClickCart, onBack)), composer, changed >> 3 & 14);
                    composer.G();
                } else if (Intrinsics.areEqual(targetState, ProductDetailEvent.DetailStart.INSTANCE)) {
                    composer.e(443081660);
                    final int shiftedChanged =  (changed >> 3);
                    // The three masks add up to shiftedChanged & 1022, so bits 1 to 9 of the
                    // shifted flags are kept; for example changed 496 shifts to 62, and 62 & 1022
                    // is 62.
                    final int wishlistFlags = (changed >> 3 & 14 | shiftedChanged & 112 | shiftedChanged & 896);
                    ShoppingScreensKt.WishlistCartAppBar(cartCount, xq.a_2.of(onClickCart), xq.a_2.of(onClickWishlist), composer, wishlistFlags);
                    composer.G();
                } else if (Intrinsics.areEqual(targetState, ProductDetailEvent.DetailRefresh.INSTANCE)) {
                    composer.e(443081809);
                    ShoppingScreensKt.BackNavigationBar(onBack, composer, 8);
                    composer.G();
                } else if (Intrinsics.areEqual(targetState, ProductDetailEvent.DetailClose.INSTANCE)) {
                    composer.e(443081879);
                    // The wishlist and rewards states reuse the same title bar and differ only in
                    // the string resource they show.
                    ShoppingScreensKt.ScreenTitleBar(R.string.wishlist_title, onBack, composer, 64);
                    composer.G();
                } else if (Intrinsics.areEqual(targetState, ProductDetailEvent.DetailShare.INSTANCE)) {
                    composer.e(443081977);
                    ShoppingScreensKt.ScreenTitleBar(R.string.rewards_title, onBack, composer, 64);
                    composer.G();
                } else if (Intrinsics.areEqual(targetState, ProductDetailEvent.DetailStop.INSTANCE)) {
                    composer.e(443082066);
                    composer.G();
                } else {
                    composer.e(443082080);
                    composer.G();
                }
                return Unit.INSTANCE;
            }
        }

        j_2 restartComposer = composer.r(-1313545274);
        // changed & 14 keeps bits 1 to 3 of the caller's flags, and the fixed constant is ORed
        // onto them before the call.
        t.b_2.a(topBarState, null, TopBarTransitionSpec.INSTANCE, null, "AnimTopBar", x0.b_2.b(restartComposer, 2017470824, new TopBarContent()), restartComposer, changed & 14 | 221568, 10);
        b2_2 scopeUpdate = restartComposer.X();
        if (scopeUpdate != null) {
            final class RecomposeTopBar extends Lambda implements Function2 {

                RecomposeTopBar() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    Composer recomposeComposer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Passes changed with its low bit set through l_2.I, as ShopFragmentContent
                    // does.
                    TopBarAnimator.showTopBar(topBarState, cartCount, onClickCart, onClickWishlist, onBack , recomposeComposer, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.d = new RecomposeTopBar();
        }

    }
}
