/*
 * Lays out the shop body as a top bar from ShoppingMainScreen followed by content that switches
 * between loading, results, error and no-results views. ShopBodyScreen keeps one boolean holder
 * for whether search is active. The top bar writes it through SearchActiveUpdater, and every run
 * reads it both to report DetailStop or DetailStart to onTopBarState and to compute isMode12.
 * AnimatedShopContent passes the current ShopBodyUiState to ShopContentTransition, which picks the
 * view. Defaults come from the flags bits, and Recompose re-captures the resolved values for later
 * runs.
 */
package app.product.swipe;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.shop.CatalogMode;
import app.shop.MenuBar;
import app.shop.ShopBodyUiState;
import app.shop.ui2.ProductDetailEvent;
import app.shop.ui2.ProductDetailState;
import app.shop2.ShoppingScreensKt;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

import q0.b2_2;
import q0.i_2$a_2$a;
import q0.m1_2;

import t.e0_2;
import t.f0_2;

public final class ShopBodyKt {

    /**
     * changed and changed1 are bit fields whose ranges are shifted into the packed integers of the
     * nested calls below. Reordering parameters here would change which bits reach each callee.
     */
    public static final void ShopBodyScreen(
            boolean isVisible,
            ShopBodyUiState shopBodyUiStateValue,
            Function0<Unit> onClickSortButton,
            Function2<? super String, ? super Boolean, Unit> onViewAllOrBackButtonClick,
            c1.f_2 modifier,
            Function0<Unit> onSortAction,
            Function0<Unit> onMenuAction,
            Function1<? super String, Unit> onSearchChanged,
            StateFlow<? extends ProductDetailState> wishlistActions,
            Function1<? super String, Boolean> onEvaluateWishlist,
            Function1<? super ProductDetailEvent, Unit> onTopBarState,
            List<? extends MenuBar> outsideMenuList,
            Function0<Unit> onMenuItemClicked,
            Function1<? super String, Unit> onSearchClicked,
            Function1<? super MenuBar, Unit> onOutSideMenuClick,
            q0.i_2 composer,
            int changed,
            int changed1,
            int flags
    ) {
        // Ten arguments are null-checked here. modifier, onSortAction, onMenuAction and
        // onSearchChanged are left unchecked, and those four are exactly the ones flags can
        // replace.
        Intrinsics.checkNotNullParameter(shopBodyUiStateValue, "shopBodyUiStateValue");
        Intrinsics.checkNotNullParameter(onClickSortButton, "onClickSortButton");
        Intrinsics.checkNotNullParameter(onViewAllOrBackButtonClick, "onViewAllOrBackButtonClick");
        Intrinsics.checkNotNullParameter(wishlistActions, "wishlistActions");
        Intrinsics.checkNotNullParameter(onEvaluateWishlist, "onEvaluateWishlist");
        Intrinsics.checkNotNullParameter(onTopBarState, "onTopBarState");
        Intrinsics.checkNotNullParameter(outsideMenuList, "outsideMenuList");
        Intrinsics.checkNotNullParameter(onMenuItemClicked, "onMenuItemClicked");
        Intrinsics.checkNotNullParameter(onSearchClicked, "onSearchClicked");
        Intrinsics.checkNotNullParameter(onOutSideMenuClick, "onOutSideMenuClick");
        q0.j_2 q = composer.r(1162039738);
        c1.f_2 emptyModifier = c1.f_2.a_2.y;
        // flags bits 16, 32, 64 and 128 select the empty modifier, DefaultSortAction,
        // DefaultMenuAction and DefaultSearchAction respectively; a clear bit keeps the caller's
        // value.
        c1.f_2 modifier1 = (flags & 16) != 0 ? emptyModifier : modifier;
        Function0<Unit> sortAction = (flags & 32) != 0 ? DefaultSortAction.INSTANCE : onSortAction;
        Function0<Unit> menuAction = (flags & 64) != 0 ? DefaultMenuAction.INSTANCE : onMenuAction;
        Function1<? super String, Unit> searchAction = (flags & 128) != 0 ? DefaultSearchAction.INSTANCE : onSearchChanged;

        // The holder wrapping false is created only when the slot read by e0 returns the empty
        // marker, and it is then handed to J0. Later runs get the stored holder with whatever
        // value the top bar last set.
        q.e(-492369756);
        Object e0 = q.e0();
        i_2$a_2$a empty = q0.i_2.a_2.a;
        if (e0 == empty) {
            e0 = androidx.lifecycle.o_2.v(Boolean.FALSE);
            q.J0(e0);
        }
        q.U(false);
        m1_2 isSearchActive$delegate = (m1_2) e0;

        // Read straight from the given state; combined with the holder below to compute isMode12.
        boolean isSearchMode1 = shopBodyUiStateValue.bodyHeaderType == CatalogMode.SEARCH_MODE;
        // This call runs on every execution of this body: an active search reports DetailStop and
        // an inactive one reports DetailStart. onTopBarState therefore sees the event again on
        // each rerun, even when nothing changed.
        onTopBarState.invoke(((Boolean) isSearchActive$delegate.getValue()).booleanValue() ?
                ProductDetailEvent.DetailStop.INSTANCE : ProductDetailEvent.DetailStart.INSTANCE);
        // Keeps bits 13 to 15 of changed, shifted down to bits 1 to 3; for example, changed =
        // 0x6000 gives 6.
        int modifierChanged = changed >> 12 & 14;

        q.e(-483455358);
        z.e_2 popup4 = (z.e_2) null;
        u1.c0_2 measurePolicy = ((z.r_2) null).a(popup4.c, c1.a_2.a_3.m, q);

        q.e(-1323940314);
        // Three values are read through q.v, and j1_2.H writes each into the node below under its
        // own w1.e_2.a_2 key, after measurePolicy.
        o2.c_2 screenDensity = (o2.c_2) q.v(u1_2.e_4);
        o2.l_2 digitLayoutDirection3 = (o2.l_2) q.v(u1_2.k_3);
        s4_2 screenInfo = (s4_2) q.v(u1_2.p_3);

        w1.e_2.w.getClass();
        e_2$a nodeFactory = w1.e_2.a_2.b_4;

        x0.a_2 modifierContent = u1.r_2.b(modifier1);
        int contentChanged = (modifierChanged << 3 & 112) << 9 & 7168 | 6;
        if (!(q.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }

        // When q.L is true, a node is created from nodeFactory; otherwise q.B() runs instead. Both
        // paths then set x to false before the property writes.
        q.t();
        if (q.L) {
            q.J(nodeFactory);
        } else {
            q.B();
        }
        q.x = false;

        j1_2.H(q, measurePolicy, w1.e_2.a_2.e_4);
        j1_2.H(q, screenDensity, w1.e_2.a_2.d_4);
        j1_2.H(q, digitLayoutDirection3, w1.e_2.a_2.f);
        unnamed.f_2.c(contentChanged >> 3 & 112, modifierContent, unnamed.d_2.i(q, screenInfo, w1.e_2.a_2.g, q), q, 2058660585);

        z.u_2 topBar2 = ((z.u_2) null).a;
        int columnChanged = modifierChanged >> 6 & 112 | 6;

        c1.f_2 columnModifier = w5_2.F(emptyModifier, 0.0F, 0.0F, 0.0F, 16, 7);
        // The updater is rebuilt when q.I reports that the holder changed or when the slot is
        // empty. Otherwise the stored instance is reused, so the top bar keeps receiving the same
        // callback object.
        q.e(1157296644);
        boolean searchBarChanged1 = q.I(isSearchActive$delegate);
        Object e1 = q.e0();
        if (searchBarChanged1 || e1 == empty) {
            final class SearchActiveUpdater extends Lambda<Unit> implements Function1<Boolean, Unit> {
                public SearchActiveUpdater() {
                    super(1);
                }

                @Override
                public final Unit invoke(Boolean obj) {
                    boolean isActive = obj;
                    // Writing the holder is what changes the onTopBarState event and isMode12 on
                    // the next run.
                    isSearchActive$delegate.setValue(isActive);
                    return Unit.INSTANCE;
                }
            }
            e1 = new SearchActiveUpdater();
            q.J0(e1);
        }
        q.U(false);

        // The top bar receives onMenuItemClicked, the updater, onSearchClicked, the resolved
        // menuAction and onOutSideMenuClick, each wrapped by of, plus isVisible. The packed
        // integer moves bit ranges of changed and changed1 into this callee's layout; for example,
        // changed << 21 & 29360128 carries bits 1 to 3 of changed to bits 22 to 24.
        ShoppingScreensKt.ShoppingMainScreen(
                outsideMenuList,
                xq.a_2.of(onMenuItemClicked),
                xq.l_2.of((Function1) e1),
                xq.l_2.of(onSearchClicked),
                xq.a_2.of(menuAction),
                xq.l_2.of(onOutSideMenuClick),
                columnModifier,
                isVisible,
                q,
                (changed1 >> 3) & 112 | 1572872 | (changed1 & 7168) | (changed >> 6 & 57344) | (changed1 << 3 & 458752) | (changed << 21 & 29360128),
                0
        );

        // Conditional rendering based on the search mode
        boolean isMode12;
        // isMode12 is false only when search is active and the header type is not SEARCH_MODE; in
        // every other case it is true.
        if (!((Boolean) isSearchActive$delegate.getValue()).booleanValue() || isSearchMode1) {
            isMode12 = true;
        } else {
            isMode12 = false;
        }

        // These are the resolved defaults, captured for the content lambda and for Recompose.
        Function1<? super String, Unit> capturedOnSearchChanged = searchAction;
        Function0<Unit> capturedOnSortClick = sortAction;

        // Content lambda: it passes shopBodyUiStateValue and a ShopContentTransition to t.b_2.a
        // under the label AnimShopContentList.
        final class AnimatedShopContent extends Lambda<Unit> implements Function3<f0_2, q0.i_2, Integer, Unit> {
            public AnimatedShopContent() {
                super(3);
            }

            @Override
            public final Unit invoke(f0_2 animatedVisibilityScope, q0.i_2 runtimeComposer, Integer obj4) {
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // onClickSortButton fills ShopContentTransition's $onSortClick and the resolved
                // sortAction fills its $onMenuItemClick, while changed is passed as its $flags.
                t.b_2.a(
                        shopBodyUiStateValue,
                        null,
                        null,
                        null,
                        "AnimShopContentList",
                        x0.b_2.b(runtimeComposer, -2079355994, new ShopContentTransition(
                                onViewAllOrBackButtonClick,
                                changed,
                                onClickSortButton,
                                capturedOnSearchChanged,
                                capturedOnSortClick,
                                wishlistActions,
                                onEvaluateWishlist
                        )),
                        runtimeComposer,
                        221192,
                        14
                );
                return Unit.INSTANCE;
            }
        }

        // isMode12 and the AnimatedShopContent lambda go to e0_2.d, together with the low bits of
        // columnChanged.
        e0_2.d(
                topBar2,
                isMode12,
                null,
                null,
                null,
                null,
                x0.b_2.b(q, -1774965844, new AnimatedShopContent()),
                q,
                columnChanged & 14 | 1572864,
                30
        );

        // When a scope comes back, Recompose is stored on it so that a rerun calls ShopBodyScreen
        // with the same inputs.
        b2_2 scopeUpdateScope = unnamed.h_2.e(q, false, true, false, false);
        if (scopeUpdateScope != null) {
            c1.f_2 modifier2 = modifier1;
            Function0<Unit> menuAction2 = menuAction;
            // The resolved modifier and menuAction are captured through modifier2 and menuAction2,
            // not the raw parameters.
            final class Recompose extends Lambda<Unit> implements Function2<q0.i_2, Integer, Unit> {
                public Recompose() {
                    super(2);
                }

                @Override
                public final Unit invoke(q0.i_2 runtimeComposer, Integer obj2) {
                    // changed is ORed with 1 before it goes through l_2.I, and changed1 goes
                    // through l_2.I without that. flags is forwarded as is, so the default bits
                    // resolve as before.
                    int changedCount = androidx.appcompat.widget.l_2.I(changed | 1);
                    int changedCount1 = androidx.appcompat.widget.l_2.I(changed1);
                    int changedCount2 = flags;
                    c1.f_2 modifier21 = modifier2;
                    ShopBodyKt.ShopBodyScreen(isVisible,
                            shopBodyUiStateValue,
                            onClickSortButton,
                            onViewAllOrBackButtonClick,
                            modifier21,
                            capturedOnSortClick,
                            menuAction2,
                            capturedOnSearchChanged,
                            wishlistActions,
                            onEvaluateWishlist,
                            onTopBarState,
                            outsideMenuList,
                            onMenuItemClicked,
                            onSearchClicked,
                            onOutSideMenuClick,
                            runtimeComposer,
                            changedCount,
                            changedCount1,
                            changedCount2
                    );
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.d = new Recompose();
        }
    }
}
