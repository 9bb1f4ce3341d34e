/*
 * Builds the Compose UI of a shopping area: four bars that share one color set (a back bar, a cart
 * bar, a wish-list-and-cart bar and a titled close bar), a main screen with a point balance, a
 * search field and a menu, and the small buttons and labels these use. Each method passes a fixed
 * key to composer.r, works out per-parameter bits from its changed mask, then either calls y() or
 * emits its content. Afterwards it stores a callable in scope.d that calls the same method again
 * with the captured arguments. ShoppingMainScreen keeps one Boolean search holder: the points
 * section and menu are given its negation and the close button the flag itself, OpenSearchAction
 * sets it and SearchBackHandler clears it. SearchTextField keeps its own query holder, whose text
 * is handed to the search action by the Enter key handler or the keyboard actions.
 */
package app.shop2;

import android.content.Context;
import android.view.KeyEvent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material3.a7_2;
import androidx.compose.material3.w5_2;
import androidx.compose.material3.y6_2;
import androidx.compose.material3.z6_2;
import androidx.compose.ui.platform.f4_2;
import androidx.compose.ui.platform.p2_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.di2.MainApplication;
import app.locale.LocaleManager;
import app.osiris.OsirisUiUtils;
import app.shop.MenuBar;
import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import featureflag.service.FeatureFlags;

import j0.i6_2;
import j0.x5_2;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import q0.b2_2;
import q0.d3;
import q0.e3_2;
import q0.i_2$a_2$a;
import q0.p1_2;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import z.w1_2;
import z.x1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Every method here reads its changed mask in three-bit slots, one per parameter in declaration
 * order: the first at 0xe, the second at 0x70, the third at 0x380, the fourth at 0x1c00, and so on
 * upward. Call sites below shift a slot from one method's layout into another's, and the skip
 * tests compare masked bits against sums of each slot's lowest bit (2, 16, 128, 1024).
 */
public final class ShoppingScreensKt {

    /**
     * Draws a bar titled with ShopComposableSingletons.placeholderOne whose navigation icon sends
     * a click into the given dispatcher through BackPressCallback. It computes no per-parameter
     * bits, so unlike the cart bars it has no top-level skip branch and emits its content on every
     * call.
     */
    public static final void BackNavigationBar(OnBackPressedDispatcher onBack, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        q0.j_2 composerImpl = composer.r(-2030919344);
        // The same color resource feeds a7_2.j in all four bars of this class; change them
        // together or this bar will differ from the others.
        z6_2 barColors = a7_2.j(z1.b_2.a(com.valbemex.client.R.color.odstMarketPalceShoppingPillarColor, composerImpl), composerImpl, 30);
        final class BackNavigationIcon extends Lambda implements xq.p_2 {
            @Override
            public final Object r0(Object first, Object second) {
                q0.i_2 innerComposer = (q0.i_2) first;
                // The inner lambda's second argument carries its own changed bits; when they
                // masked with 0xb equal 2 (for example 2, or 6, since 6 & 0xb is 2) and u()
                // returns true, y() is called instead of building the icon button.
                if ((((Number) second).intValue() & 0xb) == 2 && innerComposer.u()) {
                    innerComposer.y();
                } else {
                    // A new BackPressCallback is created on each run of this lambda around the
                    // dispatcher captured from the outer call; 196608 is 0x30000, the same
                    // constant ActionIconButton ORs into its flags.
                    androidx.compose.material3.m1_2.a(new BackPressCallback(onBack), null, false, null, null, ShopComposableSingletons.chevronBackIcon, innerComposer, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            }

            public BackNavigationIcon() {
                super(2);
            }
        }
        // The icon lambda is wrapped by x0.b_2.b under a fixed key, and the title comes from
        // ShopComposableSingletons rather than from a parameter.
        androidx.compose.material3.m_2.c(ShopComposableSingletons.placeholderOne, null, x0.b_2.b(composerImpl, -983070774, new BackNavigationIcon()), null, null, barColors, composerImpl, 390,
                90);
        // X() may return null, in which case no restart callable is stored for this call.
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class BackNavigationBarRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object first, Object second) {
                    q0.i_2 innerComposer = (q0.i_2) first;
                    ((Number) second).intValue();
                    // Bit 0 of the captured changed value is forced on before l_2.I; onBack is
                    // passed through unchanged, so the restart repeats the original call through
                    // scope.d.
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    ShoppingScreensKt.BackNavigationBar(onBack, innerComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public BackNavigationBarRestart() {
                    super(2);
                }
            }
            scope.d = new BackNavigationBarRestart();
        }
    }

    /**
     * Draws a bar whose navigation icon and trailing cart badge both report to onClick, and whose
     * badge shows cartCount with an accessibility text formatted in the saved locale. The dirty
     * value gathered first decides whether the body is skipped and is later shifted into the
     * badge's own changed bits.
     */
    public static final void ShoppingCartAppBar(int cartCount, xq.l_2<? super Boolean, kotlin.Unit> onClick, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        q0.j_2 composerImpl = composer.r(1048051726);
        int dirty;
        // When the caller left the cartCount slot at zero it is filled here, with 4 if
        // composerImpl.i(cartCount) returns true and 2 otherwise; a nonzero slot from the caller
        // is kept as given.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(cartCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The onClick slot is filled the same way from l(onClick) with 32 or 16; testing changed
        // rather than dirty gives the same answer because the previous step only touched the 0xe
        // bits.
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.l(onClick) ? 32 : 16;
        }
        // 0x5b keeps bit 0 plus the outer two bits of each slot (2 and 8, 16 and 64) and drops the
        // middle ones (4, 32); the result is 18 only with bit 0 clear and each slot at its lowest
        // bit. Example: changed 0 with i and l false gives 2 | 16 = 18, so with u() true y() runs;
        // if i returns true, dirty is 20, 20 & 0x5b is 16, and the bar is built.
        if ((dirty & 0x5b) == 18 && composerImpl.u()) {
            composerImpl.y();
        } else {
            z6_2 barColors = a7_2.j(z1.b_2.a(com.valbemex.client.R.color.odstMarketPalceShoppingPillarColor, composerImpl), composerImpl, 30);
            // dirty is reassigned above, so it is copied into this effectively final local for
            // CartBarActions to capture.
            int dirtyFlags = dirty;
            // Navigation icon lambda: behind the same 0xb skip test as the back bar, it draws a
            // button with ShopComposableSingletons.backIcon whose click callback is a TrueCallback
            // around onClick.
            final class CartBarNavigationIcon extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object first, Object second) {
                    q0.i_2 innerComposer = (q0.i_2) first;
                    if ((((Number) second).intValue() & 0xb) == 2 && innerComposer.u()) {
                        innerComposer.y();
                    } else {
                        // The callback is cached: a new TrueCallback is built and handed to C only
                        // when I(onClick) returns true or f() still yields the q0.i_2.a_2.a
                        // sentinel; otherwise the object returned by f() is reused.
                        innerComposer.e(1157296644);
                        xq.l_2<? super Boolean, kotlin.Unit> clickListener = onClick;
                        boolean listenerChanged = innerComposer.I(clickListener);
                        Object clickSlot = innerComposer.f();
                        if (listenerChanged || clickSlot == q0.i_2.a_2.a) {
                            clickSlot = new TrueCallback(clickListener);
                            innerComposer.C(clickSlot);
                        }
                        innerComposer.G();
                        androidx.compose.material3.m1_2.a((xq.a_2) clickSlot, null, false, null, null, ShopComposableSingletons.backIcon, innerComposer, 196608,
                                30);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public CartBarNavigationIcon(int flags) {
                    super(2);
                }
            }
            // Trailing actions lambda: receives the bar's scope, a composer and changed bits, and
            // draws one ShoppingCartBadge with the cart count, two accessibility strings, an icon
            // color and a FalseCallback around onClick.
            final class CartBarActions extends Lambda implements xq.q {
                @Override
                public final Object N(Object first, Object second, Object third) {
                    w1_2 barScope = (w1_2) first;
                    q0.i_2 innerComposer = (q0.i_2) second;
                    int intValue = ((Number) third).intValue();
                    Intrinsics.checkNotNullParameter(barScope, "$this$TopAppBar");
                    // Skip test for this three-argument lambda: 0x51 keeps bits 0, 4 and 6, so a
                    // third argument of 16, or 48 whose 32 bit is masked off, together with u()
                    // true leads to y().
                    if ((intValue & 0x51) == 16 && innerComposer.u()) {
                        innerComposer.y();
                    } else {
                        c1.f_2.a_2 emptyModifier = c1.f_2.a_2.y;
                        // The strings come from the application context in
                        // MainApplication.instance rather than from the composer, and they are
                        // looked up again on every run of this lambda.
                        Context context = MainApplication.instance;
                        Intrinsics.checkNotNullExpressionValue(context, "getAppContext()");
                        Locale locale = LocaleManager.getSavedLocale();
                        String string = context.getString(com.valbemex.client.R.string.product_details_shopping_card_icon_accessibility_label);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026icon_accessibility_label)");
                        // The label is formatted with cartCount as its only argument under the
                        // locale from LocaleManager.getSavedLocale(), so a %d placeholder with
                        // cartCount 3 renders the count in the saved locale's digits rather than
                        // the default locale's.
                        String contentDescription = String.format(locale, string, Arrays.copyOf(new Object[]{Integer.valueOf(cartCount)}, 1));
                        Intrinsics.checkNotNullExpressionValue(contentDescription, "format(locale, format, *args)");
                        // A second, unformatted label is passed next to the formatted one; both go
                        // to ShoppingCartBadge.
                        String cartLabel = MainApplication.instance.getString(com.valbemex.client.R.string.product_detail_shopping_cart_accessibility_label);
                        Intrinsics.checkNotNullExpressionValue(cartLabel, "getAppContext().getStrin\u2026cart_accessibility_label)");
                        long iconColor = b6.y_2.d(OsirisUiUtils.getAppBarColor());
                        int count = cartCount;
                        innerComposer.e(1157296644);
                        xq.l_2<? super Boolean, kotlin.Unit> clickListener = onClick;
                        boolean listenerChanged = innerComposer.I(clickListener);
                        Object clickSlot = innerComposer.f();
                        // Same caching as in the navigation icon, but the cached object is a
                        // FalseCallback, so the badge and the icon reach onClick through different
                        // wrapper classes.
                        if (listenerChanged || clickSlot == q0.i_2.a_2.a) {
                            clickSlot = new FalseCallback(clickListener);
                            innerComposer.C(clickSlot);
                        }
                        innerComposer.G();
                        // dirtyFlags << 3 & 0x70 moves this bar's cartCount slot (0xe) into
                        // ShoppingCartBadge's second slot (0x70), where its count argument sits,
                        // and | 6 fills the modifier slot. Example: dirty 20 gives 160 & 0x70 =
                        // 32, then | 6 = 38.
                        CartIconKt.ShoppingCartBadge(emptyModifier, count, contentDescription, cartLabel, iconColor, (xq.a_2) clickSlot, innerComposer, dirtyFlags << 3 & 0x70 | 6);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public CartBarActions() {
                    super(3);
                }
            }
            // The bar gets placeholderTwo as its title, the navigation and actions lambdas each
            // under their own fixed key, and the shared colors.
            androidx.compose.material3.m_2.c(ShopComposableSingletons.placeholderTwo, null, x0.b_2.b(composerImpl, 103167188, new CartBarNavigationIcon(dirty)),
                    x0.b_2.b(composerImpl, -1046289411, new CartBarActions()), null, barColors, composerImpl, 3462, 82);
        }
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class ShoppingCartAppBarRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object first, Object second) {
                    q0.i_2 innerComposer = (q0.i_2) first;
                    ((Number) second).intValue();
                    // As in the other restart lambdas here, bit 0 of changed is forced on and the
                    // method runs again with the captured cartCount and onClick.
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    ShoppingScreensKt.ShoppingCartAppBar(cartCount, onClick, innerComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public ShoppingCartAppBarRestart() {
                    super(2);
                }
            }
            scope.d = new ShoppingCartAppBarRestart();
        }
    }

    /**
     * Builds a column with an animated points section, a row holding a close-search button and the
     * search field, then the menu, all driven by one Boolean holder kept in a slot. The points
     * section and menu are given the negated flag and the close button the flag itself;
     * OpenSearchAction sets it and the back handler clears it, each also telling
     * onSearchbarUIClicked.
     */
    public static final void ShoppingMainScreen(List<? extends MenuBar> outsideMenuList, xq.a_2<kotlin.Unit> onMenuItemClicked,
            xq.l_2<? super Boolean, kotlin.Unit> onSearchbarUIClicked, xq.l_2<? super String, kotlin.Unit> onSearchClicked, xq.a_2<kotlin.Unit> onPendingPointsClicked,
            xq.l_2<? super MenuBar, kotlin.Unit> onHorizontalMenuClickListener, c1.f_2 modifier, boolean showPendingPoints, q0.i_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(outsideMenuList, "outsideMenuList");
        Intrinsics.checkNotNullParameter(onMenuItemClicked, "onMenuItemClicked");
        Intrinsics.checkNotNullParameter(onSearchbarUIClicked, "onSearchbarUIClicked");
        Intrinsics.checkNotNullParameter(onSearchClicked, "onSearchClicked");
        Intrinsics.checkNotNullParameter(onHorizontalMenuClickListener, "onHorizontalMenuClickListener");
        q0.j_2 composerImpl = composer.r(618397344);
        // Bit 0x10 of defaults (1 << 4) marks the fifth parameter as defaulted; then
        // onPendingPointsClicked is ignored and EmptyActionHandler.INSTANCE is used. Example:
        // defaults 0x50 replaces both this action and the modifier.
        xq.a_2 pendingPointsClick = (defaults & 0x10) != 0 ? EmptyActionHandler.INSTANCE : onPendingPointsClicked;
        // Bit 0x40 (1 << 6) marks the seventh parameter, modifier, as defaulted, in which case the
        // empty c1.f_2.a_2.y modifier is used.
        int modifierDefault = defaults & 0x40;
        c1.f_2 emptyModifier = c1.f_2.a_2.y;
        c1.f_2 screenModifier;
        if (modifierDefault != 0) {
            screenModifier = emptyModifier;
        } else {
            screenModifier = modifier;
        }
        // The search holder is created with false only when e0() returns the emptySlot sentinel,
        // and the new holder is handed to J0; otherwise the object from e0() is cast and reused,
        // so the flag carries over between calls.
        composerImpl.e(-492369756);
        Object searchStateSlot = composerImpl.e0();
        i_2$a_2$a emptySlot = q0.i_2.a_2.a;
        if (searchStateSlot == emptySlot) {
            searchStateSlot = androidx.lifecycle.o_2.v(Boolean.FALSE);
            composerImpl.J0(searchStateSlot);
        }
        composerImpl.U(false);
        q0.m1_2 searchActive = (q0.m1_2) searchStateSlot;
        // The focus manager is read once here and copied into focusManagerRef and
        // focusManagerForBack so CloseSearchButton and SearchBackHandler capture the same object.
        f1.i_2 focusManager = (f1.i_2) composerImpl.v(u1_2.f_4);
        c1.f_2 columnModifier = androidx.appcompat.widget.l_2.h(((z.b2_2) null).j(screenModifier), ColorPalette.colorBackground);
        composerImpl.e(-483455358);
        // The column's measure policy, density, layout direction and view configuration are
        // gathered before the node setup and passed with the setter constants e_4, d_4, f and g to
        // j1_2.H and d_2.i below.
        u1.c0_2 columnPolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, composerImpl);
        composerImpl.e(-1323940314);
        // The composition-local keys are kept in locals because the row further down reads the
        // same three keys again.
        e3_2 densityLocal = u1_2.e_4;
        o2.c_2 density = (o2.c_2) composerImpl.v(densityLocal);
        e3_2 layoutDirectionLocal = u1_2.k_3;
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(layoutDirectionLocal);
        e3_2 viewConfigurationLocal = u1_2.p_3;
        s4_2 viewConfiguration = (s4_2) composerImpl.v(viewConfigurationLocal);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
        x0.a_2 columnContent = u1.r_2.b(columnModifier);
        // restartModifier holds the modifier after default substitution, so the restart lambda
        // passes the empty modifier when 0x40 was set, together with the original defaults.
        c1.f_2 restartModifier = screenModifier;
        q0.d_2 applier = composerImpl.a_5;
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        // J(nodeFactory) is called when L is true and B() otherwise; the row below takes the same
        // branch with the same nodeFactory.
        if (composerImpl.L) {
            composerImpl.J(nodeFactory);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, columnPolicy, setMeasurePolicy);
        e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, density, setDensity);
        e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, layoutDirection, setLayoutDirection);
        e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
        unnamed.f_2.c(0, columnContent, unnamed.d_2.i(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        z.u_2 columnScope = ((z.u_2) null).a;
        // pointsVisible is the negation of the search flag read on this call, so the points
        // section is given false while the search is active.
        boolean pointsVisible = !(Boolean) searchActive.getValue();
        // Kept effectively final for PointsSection and the restart lambda; the restart passes the
        // substituted handler while still forwarding defaults, which substitutes
        // EmptyActionHandler again.
        xq.a_2 pendingPointsAction = pendingPointsClick;
        // Content of the points section: a column holding PointBalanceDisplay and, behind two
        // conditions, PendingPointsLabel. It has no skip test and discards its third argument
        // after the cast.
        final class PointsSection extends Lambda implements xq.q {
            @Override
            public final Object N(Object first, Object second, Object third) {
                t.f0_2 visibilityScope = (t.f0_2) first;
                q0.i_2 innerComposer = (q0.i_2) second;
                ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                innerComposer.e(-483455358);
                c1.f_2.a_2 sectionModifier = c1.f_2.a_2.y;
                u1.c0_2 sectionPolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, innerComposer);
                innerComposer.e(-1323940314);
                o2.c_2 sectionDensity = (o2.c_2) innerComposer.v(u1_2.e_4);
                o2.l_2 sectionLayoutDirection = (o2.l_2) innerComposer.v(u1_2.k_3);
                s4_2 sectionViewConfiguration = (s4_2) innerComposer.v(u1_2.p_3);
                w1.e_2.w.getClass();
                androidx.compose.ui.node.e_2$a sectionNodeFactory = w1.e_2.a_2.b_4;
                x0.a_2 sectionContent = u1.r_2.b(sectionModifier);
                if (innerComposer.x() instanceof q0.d_2) {
                    innerComposer.t();
                    if (innerComposer.m()) {
                        innerComposer.J(sectionNodeFactory);
                    } else {
                        innerComposer.B();
                    }
                    innerComposer.w();
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, sectionPolicy, w1.e_2.a_2.e_4);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, sectionDensity, w1.e_2.a_2.d_4);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, sectionLayoutDirection, w1.e_2.a_2.f);
                    j0.c_2.d(0, sectionContent, unnamed.d_2.i(innerComposer, sectionViewConfiguration, w1.e_2.a_2.g, innerComposer), innerComposer, 2058660585);
                    // The balance is read from MainApplication.settings each time this lambda runs
                    // rather than passed in, and handed over with changed 0, so
                    // PointBalanceDisplay computes its own bits.
                    ShoppingScreensKt.PointBalanceDisplay(MainApplication.settings.getPointBalance(), innerComposer, 0);
                    innerComposer.e(-423004024);
                    // The label is emitted only when showPendingPoints is true and
                    // FeatureFlags.areAllEnabled reports the pending-points flag; because &&
                    // short-circuits, the flag is not queried when showPendingPoints is false.
                    if ((showPendingPoints && FeatureFlags.areAllEnabled("MOBILE-PRODEV-70817-PENDING-POINTS") ? 1 : 0) != 0) {
                        // Moves the bits at 0xe000, the fifth slot of ShoppingMainScreen
                        // (onPendingPointsClicked), into PendingPointsLabel's first slot; for
                        // example changed 0x4000 gives 4. defaults 0 is passed, so the captured
                        // action is used even when it is EmptyActionHandler.
                        int labelChanged = changed >> 12 & 0xe;
                        ShoppingScreensKt.PendingPointsLabel(pendingPointsAction, innerComposer, labelChanged, 0);
                    }
                    innerComposer.G();
                    innerComposer.G();
                    innerComposer.H();
                    innerComposer.G();
                    innerComposer.G();
                    return kotlin.Unit.INSTANCE;
                }
                androidx.lifecycle.o_2.q();
                throw null;
            }

            public PointsSection() {
                super(3);
            }
        }
        // x0.b_2.b wraps the section lambda under a fixed key; the close button and the menu are
        // wrapped the same way with keys of their own.
        x0.a_2 pointsSection = x0.b_2.b(composerImpl, 87294318, new PointsSection());
        f1.i_2 focusManagerRef = focusManager;
        q0.m1_2 searchState = searchActive;
        // The points section and the menu go to t.e0_2.d with the column scope, while the close
        // button goes to t.e0_2.e with the row scope.
        t.e0_2.d(columnScope, pointsVisible, null, null, null, null, pointsSection, composerImpl, 1572870, 30);
        c1.b_2.b_3 centerVertically = c1.a_2.a_3.k;
        composerImpl.e(693286680);
        // The row's measure policy uses centerVertically; its node is set up with the same applier
        // check and nodeFactory as the column, and its four setter calls are folded into one c_2.b
        // call.
        u1.c0_2 rowPolicy = ((z.u1_2) null).a(((z.e_2) null).a, centerVertically, composerImpl);
        composerImpl.e(-1323940314);
        o2.c_2 rowDensity = (o2.c_2) composerImpl.v(densityLocal);
        o2.l_2 rowLayoutDirection = (o2.l_2) composerImpl.v(layoutDirectionLocal);
        s4_2 rowViewConfiguration = (s4_2) composerImpl.v(viewConfigurationLocal);
        x0.a_2 rowContent = u1.r_2.b(emptyModifier);
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(nodeFactory);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        unnamed.f_2.c(0, rowContent, unnamed.c_2.b(composerImpl, rowPolicy, setMeasurePolicy, composerImpl, rowDensity, setDensity, composerImpl, rowLayoutDirection, setLayoutDirection, composerImpl, rowViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585);
        x1_2 rowScope = x1_2.a;
        // searchVisible is the flag itself, the opposite of pointsVisible.
        boolean searchVisible = (Boolean) searchState.getValue();
        // Close button content: builds a CloseSearchAction from onSearchbarUIClicked, the focus
        // manager and the search holder and passes it to ActionIconButton with changed 0, creating
        // a new action object on each run of this lambda.
        final class CloseSearchButton extends Lambda implements xq.q {
            @Override
            public final Object N(Object first, Object second, Object third) {
                t.f0_2 visibilityScope = (t.f0_2) first;
                q0.i_2 innerComposer = (q0.i_2) second;
                ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                p1_2 compositionLocal = q0.f0_2.a;
                q0.m1_2<Boolean> state = searchState;
                xq.l_2<? super Boolean, kotlin.Unit> searchbarListener = onSearchbarUIClicked;
                f1.i_2 focus = focusManagerRef;
                ShoppingScreensKt.ActionIconButton(new CloseSearchAction(searchbarListener, focus, state), innerComposer, 0);
                return kotlin.Unit.INSTANCE;
            }

            public CloseSearchButton() {
                super(3);
            }
        }
        x0.a_2 closeSearchButton = x0.b_2.b(composerImpl, 656389330, new CloseSearchButton());
        f1.i_2 focusManagerForBack = focusManagerRef;
        t.e0_2.e(rowScope, searchVisible, null, null, null, null, closeSearchButton, composerImpl, 1572870, 30);
        c1.f_2 searchModifier = w5_2.F(emptyModifier, 0.0F, 8, 0.0F, 16, 5);
        // The hint is looked up through MainApplication.instance on every call and becomes
        // SearchTextField's first argument.
        String string = MainApplication.instance.getString(com.valbemex.client.R.string.search_in_catalog_hint);
        Intrinsics.checkNotNullExpressionValue(string, "getString(\n             \u2026og_hint\n                )");
        int shiftedChanged = changed >> 3;
        composerImpl.e(511388516);
        // Both I(...) calls run because | does not short-circuit on booleans; a new
        // OpenSearchAction is built and handed to J0 when either returns true or the slot still
        // holds the sentinel.
        boolean openSearchChanged = composerImpl.I(searchState) | composerImpl.I(onSearchbarUIClicked);
        Object openSearchSlot = composerImpl.e0();
        if (openSearchChanged || openSearchSlot == emptySlot) {
            // Opening the search: sets the holder to true, then passes the same true value to
            // onSearchbarUIClicked.
            final class OpenSearchAction extends Lambda implements xq.a_2 {
                @Override
                public final Object D() {
                    Boolean active = Boolean.TRUE;
                    searchState.setValue(active);
                    onSearchbarUIClicked.O(active);
                    return kotlin.Unit.INSTANCE;
                }

                public OpenSearchAction() {
                    super(0);
                }
            }
            openSearchSlot = new OpenSearchAction();
            composerImpl.J0(openSearchSlot);
        }
        composerImpl.U(false);
        // changed >> 3 & 0x380 moves this method's fourth slot (onSearchClicked, 0x1c00) into
        // SearchTextField's third slot (0x380), its onSearchClicked parameter, and 0x30 fills the
        // modifier slot. Example: changed 0x800 becomes 0x100 | 0x30 = 0x130.
        SearchTextField(string, searchModifier, onSearchClicked, (xq.a_2) openSearchSlot, composerImpl, shiftedChanged & 0x380 | 0x30, 0);
        unnamed.g_2.d(composerImpl, false, true, false, false);
        // Menu content: forwards outsideMenuList and both menu listeners to ShopMenuKt.ShopMenu,
        // casting the two callbacks to the Kotlin function types that method takes.
        final class MenuSection extends Lambda implements xq.q {
            @Override
            public final Object N(Object first, Object second, Object third) {
                t.f0_2 visibilityScope = (t.f0_2) first;
                q0.i_2 innerComposer = (q0.i_2) second;
                ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                p1_2 compositionLocal = q0.f0_2.a;
                int flags = changed;
                xq.a_2<kotlin.Unit> menuClick = onMenuItemClicked;
                xq.l_2<? super MenuBar, kotlin.Unit> horizontalClick = onHorizontalMenuClickListener;
                // flags >> 9 & 0x380 moves the sixth slot (onHorizontalMenuClickListener, 0x70000)
                // into ShopMenu's third slot, flags & 0x70 keeps onMenuItemClicked in the second
                // slot both methods share, and 8 is set in the first slot. Example: changed
                // 0x20020 gives 0x100 | 0x20 | 8 = 0x128.
                ShopMenuKt.ShopMenu(outsideMenuList, (kotlin.jvm.functions.Function0) menuClick, (kotlin.jvm.functions.Function1) horizontalClick, innerComposer, flags >> 9 & 0x380 | (flags & 0x70 | 8));
                return kotlin.Unit.INSTANCE;
            }

            public MenuSection() {
                super(3);
            }
        }
        // The menu reads the holder again and is given its negation, like the points section.
        t.e0_2.d(columnScope, !(Boolean) searchState.getValue(), null, null, null, null, x0.b_2.b(composerImpl, -2138626331, new MenuSection()), composerImpl,
                1572870, 30);
        unnamed.g_2.d(composerImpl, false, true, false, false);
        // Back handling while searching: clears the holder, passes false to onSearchbarUIClicked,
        // then calls l(false) on the focus manager read at the start of this call.
        final class SearchBackHandler extends Lambda implements xq.a_2 {
            @Override
            public final Object D() {
                Boolean inactive = Boolean.FALSE;
                searchState.setValue(inactive);
                onSearchbarUIClicked.O(inactive);
                focusManagerForBack.l(false);
                return kotlin.Unit.INSTANCE;
            }

            public SearchBackHandler() {
                super(0);
            }
        }
        // The handler goes to b.f_2.a with the current flag as first argument; a new
        // SearchBackHandler is created on each call rather than cached in a slot.
        b.f_2.a((Boolean) searchState.getValue(), new SearchBackHandler(), composerImpl, 0, 0);
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class ShoppingMainScreenRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object first, Object second) {
                    q0.i_2 innerComposer = (q0.i_2) first;
                    ((Number) second).intValue();
                    // The restart passes the already substituted action and modifier with the
                    // original defaults, so the substitution runs again and yields the same
                    // handler and modifier.
                    ShoppingScreensKt.ShoppingMainScreen(outsideMenuList, onMenuItemClicked, onSearchbarUIClicked, onSearchClicked, pendingPointsAction, onHorizontalMenuClickListener, restartModifier, showPendingPoints, innerComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public ShoppingMainScreenRestart() {
                    super(2);
                }
            }
            scope.d = new ShoppingMainScreenRestart();
        }
    }

    /**
     * Draws a row with a label from the point_balance string in the secondary text color and the
     * balance as a number in the headline style. Its skip test is inline: a zero points slot is
     * filled with 4 or 2 from i(points), otherwise changed is used as given.
     */
    public static final void PointBalanceDisplay(int points, q0.i_2 composer, int changed) {
        q0.j_2 composerImpl = composer.r(-790669890);
        // Example: changed 0 with i(points) false gives 2, and 2 & 0xb is 2, so with u() true y()
        // runs; changed 4 gives 4 & 0xb = 0, so the row is built and u() is not even called.
        if ((((changed & 0xe) == 0 ? (!composerImpl.i(points) ? 2 : 4) | changed : changed) & 0xb) == 2 && composerImpl.u()) {
            composerImpl.y();
        } else {
            composerImpl.e(693286680);
            c1.f_2.a_2 emptyModifier = c1.f_2.a_2.y;
            u1.c0_2 rowPolicy = ((z.u1_2) null).a(((z.e_2) null).a, c1.a_2.a_3.j, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            w1.e_2.w.getClass();
            androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 rowContent = u1.r_2.b(emptyModifier);
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(nodeFactory);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, rowPolicy, w1.e_2.a_2.e_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            unnamed.f_2.c(0, rowContent, unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585);
            c2.z_2 labelStyle = AppTypography.body;
            // The label and the value each get their own padded modifier from w5_2.F, with 16 and
            // 4 as the first value respectively.
            c1.f_2 labelModifier = w5_2.F(emptyModifier, 16, 0.0F, 0.0F, 0.0F, 14);
            long labelColor = ColorPalette.colorTextSecondary;
            String string = MainApplication.instance.getString(com.valbemex.client.R.string.point_balance);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.point_balance)");
            y6_2.b(string, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 432, 1572864,
                    65528);
            c2.z_2 valueStyle = AppTypography.headline;
            long valueColor = ColorPalette.colorTextPrimary;
            c1.f_2 valueModifier = w5_2.F(emptyModifier, 4, 0.0F, 0.0F, 0.0F, 14);
            // String.valueOf gives plain digits with no grouping and no locale, so 1500 points
            // show as 1500 whatever the saved locale is.
            y6_2.b(String.valueOf(points), valueModifier, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composerImpl,
                    432, 1572864, 65528);
            unnamed.g_2.d(composerImpl, false, true, false, false);
        }
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class PointBalanceDisplayRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object first, Object second) {
                    q0.i_2 innerComposer = (q0.i_2) first;
                    ((Number) second).intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    ShoppingScreensKt.PointBalanceDisplay(points, innerComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public PointBalanceDisplayRestart() {
                    super(2);
                }
            }
            scope.d = new PointBalanceDisplayRestart();
        }
    }

    /**
     * Draws a bar titled with shopCatalogTitle whose actions are the wish-list button followed by
     * the cart badge, each calling its own handler. Dirty bits are collected for all three
     * parameters before the skip decision.
     */
    public static final void WishlistCartAppBar(int cartCount, xq.a_2<kotlin.Unit> handleShoppingCartClicked, xq.a_2<kotlin.Unit> onWishlistIconClick, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(handleShoppingCartClicked, "handleShoppingCartClicked");
        Intrinsics.checkNotNullParameter(onWishlistIconClick, "onWishlistIconClick");
        q0.j_2 composerImpl = composer.r(503832086);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(cartCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.l(handleShoppingCartClicked) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // The third slot, 0x380, gets 256 or 128 from l(onWishlistIconClick); testing changed
            // again is equivalent because the earlier steps only touched the two lower slots.
            dirty |= composerImpl.l(onWishlistIconClick) ? 256 : 128;
        }
        // 0x2db keeps bit 0 and the outer bits of all three slots, and 146 is 2 + 16 + 128.
        // Example: changed 0 with i and both l calls false gives 146 and allows the skip; a true
        // from l(onWishlistIconClick) gives 2 + 16 + 256 = 274, and 274 & 0x2db is 18, so the bar
        // is built.
        if ((dirty & 0x2db) == 146 && composerImpl.u()) {
            composerImpl.y();
        } else {
            z6_2 barColors = a7_2.j(z1.b_2.a(com.valbemex.client.R.color.odstMarketPalceShoppingPillarColor, composerImpl), composerImpl, 30);
            int dirtyFlags = dirty;
            // Actions lambda: emits WishlistIconButton first, then a cart badge built as in
            // ShoppingCartAppBar but clicking through an InvokeAction around
            // handleShoppingCartClicked.
            final class WishlistBarActions extends Lambda implements xq.q {
                @Override
                public final Object N(Object first, Object second, Object third) {
                    w1_2 barScope = (w1_2) first;
                    q0.i_2 innerComposer = (q0.i_2) second;
                    int intValue = ((Number) third).intValue();
                    Intrinsics.checkNotNullParameter(barScope, "$this$TopAppBar");
                    if ((intValue & 0x51) == 16 && innerComposer.u()) {
                        innerComposer.y();
                    } else {
                        int flags = dirtyFlags;
                        // flags >> 6 & 0xe moves the third slot (onWishlistIconClick, 0x380) into
                        // WishlistIconButton's first slot; for example 256 becomes 4.
                        ShoppingScreensKt.WishlistIconButton(onWishlistIconClick, innerComposer, flags >> 6 & 0xe);
                        c1.f_2.a_2 emptyModifier = c1.f_2.a_2.y;
                        int count = cartCount;
                        Context context = MainApplication.instance;
                        Intrinsics.checkNotNullExpressionValue(context, "getAppContext()");
                        Locale locale = LocaleManager.getSavedLocale();
                        String string = context.getString(com.valbemex.client.R.string.product_details_shopping_card_icon_accessibility_label);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026icon_accessibility_label)");
                        String contentDescription = String.format(locale, string, Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
                        Intrinsics.checkNotNullExpressionValue(contentDescription, "format(locale, format, *args)");
                        String cartLabel = MainApplication.instance.getString(com.valbemex.client.R.string.product_detail_shopping_cart_accessibility_label);
                        Intrinsics.checkNotNullExpressionValue(cartLabel, "getAppContext().getStrin\u2026cart_accessibility_label)");
                        long iconColor = b6.y_2.d(OsirisUiUtils.getAppBarColor());
                        innerComposer.e(1157296644);
                        xq.a_2<kotlin.Unit> cartClick = handleShoppingCartClicked;
                        boolean cartClickChanged = innerComposer.I(cartClick);
                        Object cartClickSlot = innerComposer.f();
                        // The InvokeAction is built and handed to C only when
                        // I(handleShoppingCartClicked) returns true or f() yields the sentinel;
                        // otherwise the cached one is reused.
                        if (cartClickChanged || cartClickSlot == q0.i_2.a_2.a) {
                            cartClickSlot = new InvokeAction(cartClick);
                            innerComposer.C(cartClickSlot);
                        }
                        innerComposer.G();
                        // Same shift as in ShoppingCartAppBar: the cartCount slot moves from 0xe
                        // to 0x70, and 6 fills the modifier slot.
                        CartIconKt.ShoppingCartBadge(emptyModifier, count, contentDescription, cartLabel, iconColor, (xq.a_2) cartClickSlot, innerComposer, flags << 3 & 0x70 | 6);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public WishlistBarActions() {
                    super(3);
                }
            }
            // The navigation icon argument is null, so unlike the other three bars this one gets
            // no icon lambda.
            androidx.compose.material3.m_2.c(ShopComposableSingletons.shopCatalogTitle, null, null, x0.b_2.b(composerImpl, 1033928519, new WishlistBarActions()), null, barColors, composerImpl,
                    3078, 86);
        }
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class WishlistCartAppBarRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object first, Object second) {
                    q0.i_2 innerComposer = (q0.i_2) first;
                    ((Number) second).intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    xq.a_2<kotlin.Unit> cartClick = handleShoppingCartClicked;
                    xq.a_2<kotlin.Unit> wishlistClick = onWishlistIconClick;
                    ShoppingScreensKt.WishlistCartAppBar(cartCount, cartClick, wishlistClick, innerComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public WishlistCartAppBarRestart() {
                    super(2);
                }
            }
            scope.d = new WishlistCartAppBarRestart();
        }
    }

    /**
     * Draws a bar whose title is the string resource titleRes and whose navigation icon is
     * closeIconAlt, sending clicks to the dispatcher through BackPressCallback. Like
     * BackNavigationBar it computes no dirty bits, so only the two inner lambdas have skip tests.
     */
    public static final void ScreenTitleBar(int titleRes, OnBackPressedDispatcher onBack, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        q0.j_2 composerImpl = composer.r(1177526545);
        z6_2 barColors = a7_2.j(z1.b_2.a(com.valbemex.client.R.color.odstMarketPalceShoppingPillarColor, composerImpl), composerImpl, 30);
        // Title lambda: passes titleRes and the inner composer to g0_2.D on each build and draws
        // the returned string in the displayLarge style.
        final class TitleText extends Lambda implements xq.p_2 {
            @Override
            public final Object r0(Object first, Object second) {
                q0.i_2 innerComposer = (q0.i_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && innerComposer.u()) {
                    innerComposer.y();
                } else {
                    c2.z_2 titleStyle = AppTypography.displayLarge;
                    y6_2.b(androidx.activity.g0_2.D(titleRes, innerComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, innerComposer, 0, 1572864, 65534);
                }
                return kotlin.Unit.INSTANCE;
            }

            public TitleText(int flags) {
                super(2);
            }
        }
        // Navigation lambda of the same shape as BackNavigationIcon, but with closeIconAlt as the
        // icon.
        final class TitleBarNavigationIcon extends Lambda implements xq.p_2 {
            @Override
            public final Object r0(Object first, Object second) {
                q0.i_2 innerComposer = (q0.i_2) first;
                if ((((Number) second).intValue() & 0xb) == 2 && innerComposer.u()) {
                    innerComposer.y();
                } else {
                    androidx.compose.material3.m1_2.a(new BackPressCallback(onBack), null, false, null, null, ShopComposableSingletons.closeIconAlt, innerComposer, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            }

            public TitleBarNavigationIcon() {
                super(2);
            }
        }
        // Here the title is a lambda under its own key rather than a singleton as in the other
        // bars.
        androidx.compose.material3.m_2.c(x0.b_2.b(composerImpl, -1084768555, new TitleText(changed)), null, x0.b_2.b(composerImpl, -698906153, new TitleBarNavigationIcon()),
                null, null, barColors, composerImpl, 390, 90);
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class ScreenTitleBarRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object first, Object second) {
                    q0.i_2 innerComposer = (q0.i_2) first;
                    ((Number) second).intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    ShoppingScreensKt.ScreenTitleBar(titleRes, onBack, innerComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public ScreenTitleBarRestart() {
                    super(2);
                }
            }
            scope.d = new ScreenTitleBarRestart();
        }
    }

    /**
     * Draws one icon button with ShopComposableSingletons.closeIcon that calls onClick directly; a
     * zero onClick slot is filled from l(onClick).
     */
    public static final void ActionIconButton(xq.a_2<kotlin.Unit> onClick, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        q0.j_2 composerImpl = composer.r(-1236642690);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.l(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.u()) {
            composerImpl.y();
        } else {
            // dirty & 0xe passes the onClick slot through unchanged and 0x30000 is ORed in.
            // Example: changed 0 with l false gives dirty 2, so the button call receives 0x30002.
            androidx.compose.material3.m1_2.a(onClick, null, false, null, null, ShopComposableSingletons.closeIcon, composerImpl, dirty & 0xe | 0x30000, 30);
        }
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class ActionIconButtonRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object first, Object second) {
                    q0.i_2 innerComposer = (q0.i_2) first;
                    ((Number) second).intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    ShoppingScreensKt.ActionIconButton(onClick, innerComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public ActionIconButtonRestart() {
                    super(2);
                }
            }
            scope.d = new ActionIconButtonRestart();
        }
    }

    /**
     * Draws the wish-list icon button only when the wish-list feature flag is enabled; with the
     * flag off it emits nothing but still stores its restart callable.
     */
    public static final void WishlistIconButton(xq.a_2<kotlin.Unit> onWishlistIconClick, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onWishlistIconClick, "onWishlistIconClick");
        q0.j_2 composerImpl = composer.r(1059702538);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.l(onWishlistIconClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.u()) {
            composerImpl.y();
        } else if (FeatureFlags.areAllEnabled("MOBILE-PRODEV-70458-WISH-LIST")) {
            androidx.compose.material3.m1_2.a(onWishlistIconClick, null, false, null, null, ShopComposableSingletons.wishlistIcon, composerImpl, dirty & 0xe | 0x30000, 30);
        }
        // Registration comes after both branches, so an off flag still leaves a restart callable,
        // and running it checks the flag again.
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class WishlistIconButtonRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object first, Object second) {
                    q0.i_2 innerComposer = (q0.i_2) first;
                    ((Number) second).intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    ShoppingScreensKt.WishlistIconButton(onWishlistIconClick, innerComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public WishlistIconButtonRestart() {
                    super(2);
                }
            }
            scope.d = new WishlistIconButtonRestart();
        }
    }

    /**
     * Draws a bordered text field with a hint and a search icon; its query text lives in a holder
     * kept in a slot. The Enter key and the keyboard actions both hand the query to the search
     * action and call b() on the keyboard controller when there is one. The field's interaction
     * source is shared with SearchFieldInteractionEffect together with the click action. Defaulted
     * parameters are marked in dirty first and replaced only in the building branch.
     */
    public static final void SearchTextField(String hint, c1.f_2 modifier, xq.l_2<? super String, kotlin.Unit> onSearchClicked, xq.a_2<kotlin.Unit> onSearchbarUIClicked, q0.i_2 composer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(hint, "hint");
        q0.j_2 composerImpl = composer.r(-1024189736);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(hint) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        c1.f_2 fieldModifier;
        // For the modifier, the search action and the click action, a set default bit (2, 4, 8)
        // writes a full slot value (0x30, 0x180, 0xc00) into dirty and keeps the passed argument
        // for now; the actual default is put in after the skip test, so the restart captures
        // whatever the variable holds at that point.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            fieldModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            fieldModifier = modifier;
            dirty |= composerImpl.I(modifier) ? 32 : 16;
        } else {
            fieldModifier = modifier;
        }
        int searchDefault = defaults & 4;
        xq.l_2 searchAction;
        if (searchDefault != 0) {
            dirty |= 0x180;
            searchAction = onSearchClicked;
        } else if ((changed & 0x380) == 0) {
            searchAction = onSearchClicked;
            dirty |= composerImpl.l(onSearchClicked) ? 256 : 128;
        } else {
            searchAction = onSearchClicked;
        }
        int clickDefault = defaults & 8;
        xq.a_2 clickAction;
        if (clickDefault != 0) {
            dirty |= 0xc00;
            clickAction = onSearchbarUIClicked;
        } else if ((changed & 0x1c00) == 0) {
            clickAction = onSearchbarUIClicked;
            dirty |= composerImpl.l(onSearchbarUIClicked) ? 2048 : 1024;
        } else {
            clickAction = onSearchbarUIClicked;
        }
        // 0x16db keeps bit 0 and the outer bits of the four slots, and 1170 is 2 + 16 + 128 +
        // 1024. Defaulted slots hold 6, 0x30, 0x180 or 0xc00, which mask to 2, 16, 128 and 1024,
        // so defaults count as unchanged. Example: defaults 0xe with I(hint) false gives 0xdb2,
        // and 0xdb2 & 0x16db is 1170.
        if ((dirty & 0x16db) == 1170 && composerImpl.u()) {
            composerImpl.y();
        } else {
            // Default substitution: the empty modifier, EmptyStringHandler as the search action
            // and EmptyDismissHandler as the click action.
            if (modifierDefault != 0) {
                fieldModifier = c1.f_2.a_2.y;
            }
            if (searchDefault != 0) {
                searchAction = EmptyStringHandler.INSTANCE;
            }
            if (clickDefault != 0) {
                clickAction = EmptyDismissHandler.INSTANCE;
            }
            // The query holder starts as an empty string and is created only when e0() returns the
            // sentinel; EnterKeyHandler, SearchKeyboardAction and QueryUpdater all capture this
            // one holder.
            composerImpl.e(-492369756);
            Object querySlot = composerImpl.e0();
            i_2$a_2$a emptySlot = q0.i_2.a_2.a;
            if (querySlot == emptySlot) {
                querySlot = androidx.lifecycle.o_2.v("");
                composerImpl.J0(querySlot);
            }
            composerImpl.U(false);
            q0.m1_2 query = (q0.m1_2) querySlot;
            // keyboardController may be null; both submit paths check it before calling b().
            f4_2 keyboardController = p2_2.a(composerImpl);
            Intrinsics.checkNotNullParameter(clickAction, "onSearchbarUIClicked");
            composerImpl.e(1714073144);
            composerImpl.e(-492369756);
            Object interactionSlot = composerImpl.e0();
            // The interaction source comes from ae.b_2.d only when e0() returns the sentinel,
            // otherwise the stored object is cast and used.
            Object interactionValue = interactionSlot == emptySlot ? ae.b_2.d(composerImpl) : interactionSlot;
            composerImpl.U(false);
            y.l_2 interactionSource = (y.l_2) interactionValue;
            composerImpl.e(511388516);
            boolean effectChanged = composerImpl.I(interactionSource) | composerImpl.I(clickAction);
            Object effectSlot = composerImpl.e0();
            if (effectChanged || effectSlot == emptySlot) {
                // The effect holds the interaction source and the click action, with null as its
                // third constructor argument; q0.w0_2.e receives the same interaction source next
                // to it.
                effectSlot = new SearchFieldInteractionEffect(interactionSource, clickAction, null);
                composerImpl.J0(effectSlot);
            }
            composerImpl.U(false);
            q0.w0_2.e(interactionSource, (xq.p_2) effectSlot, composerImpl);
            composerImpl.U(false);
            c1.f_2 paddedModifier = w5_2.D(((z.b2_2) null).j(fieldModifier), 10, 0.0F, 2);
            // The padded modifier goes to g0_2.k and v.r_2.a with the same g0.i_2.b(8) shape, so
            // changing cornerRadius changes both; the border is built from width argument 1 and
            // the semantic_neutral color resource.
            float cornerRadius = 8;
            c1.f_2 borderedModifier = v.r_2.a(androidx.activity.g0_2.k(paddedModifier, g0.i_2.b(cornerRadius)),
                    lk.a_2.e(1, z1.b_2.a(com.valbemex.client.R.color.semantic_neutral, composerImpl)), g0.i_2.b(cornerRadius));
            composerImpl.e(1618982084);
            boolean keyHandlerChanged = composerImpl.I(query) | composerImpl.I(searchAction) | composerImpl.I(keyboardController);
            Object keyHandlerSlot = composerImpl.e0();
            if (keyHandlerChanged || keyHandlerSlot == emptySlot) {
                xq.l_2 submit = searchAction;
                // Submits a non-empty query when the Enter key is pressed.
                final class EnterKeyHandler extends Lambda implements xq.l_2 {
                    /**
                     * Returns true only after a submit, so an event with an empty query, a key
                     * other than p1.a_2.i, or a type other than 1 is returned as false.
                     */
                    @Override
                    public final Object O(Object event) {
                        KeyEvent keyEvent = ((p1.b_2) event).a;
                        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                        int eventType = p1.c_2.i(keyEvent);
                        boolean handled = false;
                        // Both conditions must hold: p1.c_2.i(keyEvent) must equal 1, and the key
                        // code converted by a1_2.g must match p1.a_2.i.
                        if ((eventType == 1 ? 1 : 0) != 0 && p1.a_2.a(a0.a1_2.g(keyEvent.getKeyCode()), p1.a_2.i)) {
                            d3 queryState = query;
                            if ((((String) queryState.getValue()).length() > 0 ? 1 : 0) != 0) {
                                String queryValue = (String) queryState.getValue();
                                // The query holder is not cleared after the submit, so the field
                                // keeps its text.
                                submit.O(queryValue);
                                f4_2 controller = keyboardController;
                                if (controller != null) {
                                    controller.b();
                                }
                                handled = true;
                            }
                        }
                        return handled;
                    }

                    public EnterKeyHandler() {
                        super(1);
                    }
                }
                keyHandlerSlot = new EnterKeyHandler();
                composerImpl.J0(keyHandlerSlot);
            }
            composerImpl.U(false);
            // The key handler and the bordered modifier go to f.c_2.M, and its result is the
            // modifier the text field receives.
            c1.f_2 keyModifier = f.c_2.M(borderedModifier, (xq.l_2) keyHandlerSlot);
            String value = (String) query.getValue();
            c2.z_2 textStyle = AppTypography.body;
            h0.u0_2 keyboardOptions = new h0.u0_2(1, 3, 3);
            composerImpl.e(1618982084);
            boolean keyboardActionChanged = composerImpl.I(searchAction) | composerImpl.I(query) | composerImpl.I(keyboardController);
            Object keyboardActionSlot = composerImpl.e0();
            // Keyboard action: submits the current query and calls b() on a non-null controller.
            // Unlike EnterKeyHandler it has no empty-query check, so an empty string does reach
            // the search action.
            if (keyboardActionChanged || keyboardActionSlot == emptySlot) {
                xq.l_2 submit = searchAction;
                final class SearchKeyboardAction extends Lambda implements xq.l_2 {
                    @Override
                    public final Object O(Object actionScope) {
                        Intrinsics.checkNotNullParameter((h0.s0_2) actionScope, "$this$KeyboardActions");
                        String queryValue = (String) query.getValue();
                        submit.O(queryValue);
                        f4_2 controller = keyboardController;
                        if (controller != null) {
                            controller.b();
                        }
                        return kotlin.Unit.INSTANCE;
                    }

                    public SearchKeyboardAction() {
                        super(1);
                    }
                }
                keyboardActionSlot = new SearchKeyboardAction();
                composerImpl.J0(keyboardActionSlot);
            }
            composerImpl.U(false);
            xq.l_2 onKeyboardAction = (xq.l_2) keyboardActionSlot;
            Intrinsics.checkNotNullParameter(onKeyboardAction, "onAny");
            // The same keyboard action lambda fills all six arguments of h0.t0_2, so whichever of
            // them is invoked, the query is submitted.
            h0.t0_2 keyboardActions = new h0.t0_2(onKeyboardAction, onKeyboardAction, onKeyboardAction, onKeyboardAction, onKeyboardAction, onKeyboardAction);
            x5_2 textFieldDefaults = x5_2.a;
            long containerColor = h1.b0_2.e;
            long indicatorColor = h1.b0_2.h;
            // indicatorColor is passed twice and containerColor once to x5_2.e; the remaining
            // color arguments are left at 0L.
            j0.i0_2 fieldColors = x5_2.e(0L, 0L, containerColor, 0L, indicatorColor, indicatorColor, composerImpl, 2097051);
            composerImpl.e(1157296644);
            q0.m1_2 queryHolder = query;
            boolean queryChanged = composerImpl.I(queryHolder);
            Object valueChangeSlot = composerImpl.e0();
            if (queryChanged || valueChangeSlot == emptySlot) {
                // Value-change callback: stores each new text in the query holder, which this
                // method reads into value when it builds the field.
                final class QueryUpdater extends Lambda implements xq.l_2 {
                    @Override
                    public final Object O(Object text) {
                        String newText = (String) text;
                        Intrinsics.checkNotNullParameter(newText, "it");
                        queryHolder.setValue(newText);
                        return kotlin.Unit.INSTANCE;
                    }

                    public QueryUpdater() {
                        super(1);
                    }
                }
                valueChangeSlot = new QueryUpdater();
                composerImpl.J0(valueChangeSlot);
            }
            composerImpl.U(false);
            // hintFlags copies dirty for HintText to capture; hintFlags & 0xe passes the hint slot
            // as the text call's first slot, ORed with 0x30d80.
            int hintFlags = dirty;
            final class HintText extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object first, Object second) {
                    q0.i_2 innerComposer = (q0.i_2) first;
                    if ((((Number) second).intValue() & 0xb) == 2 && innerComposer.u()) {
                        innerComposer.y();
                    } else {
                        y6_2.b(hint, null, h1.b0_2.b(h1.b0_2.c, 0.5F), com.google.crypto.tink.shaded.protobuf.j1_2.w(16),
                                null, h2.z_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer,
                                hintFlags & 0xe | 0x30d80, 0, 131026);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public HintText() {
                    super(2);
                }
            }
            // The field receives the query text, QueryUpdater, keyModifier, the body style, the
            // hint lambda under a fixed key, searchIcon, the keyboard options and actions, and the
            // interaction source shared with SearchFieldInteractionEffect.
            i6_2.a(value, (xq.l_2) valueChangeSlot, keyModifier, false, false, textStyle, null, x0.b_2.b(composerImpl, 1643346451, new HintText()), ShopComposableSingletons.searchIcon, null,
                    false, null, keyboardOptions, keyboardActions, true, 1, 0, interactionSource, null, fieldColors, composerImpl, 113442816, 221568, 331352);
        }
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart captures these variables as they stand after the skip test or the
            // substitution, together with the original changed and defaults.
            c1.f_2 restartModifier = fieldModifier;
            xq.l_2 restartSearchAction = searchAction;
            xq.a_2 restartClickAction = clickAction;
            final class SearchTextFieldRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object first, Object second) {
                    q0.i_2 innerComposer = (q0.i_2) first;
                    ((Number) second).intValue();
                    ShoppingScreensKt.SearchTextField(hint, restartModifier, restartSearchAction, restartClickAction, innerComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public SearchTextFieldRestart() {
                    super(2);
                }
            }
            scope.d = new SearchTextFieldRestart();
        }
    }

    /**
     * Draws the pending_points_label text in the accent color and titleMedium style; its padded
     * modifier goes to v.v_2.d with an InvokeAction around the click action. A defaulted onClick
     * (bit 1 of defaults) is replaced with EmptyActionHandler only in the building branch.
     */
    public static final void PendingPointsLabel(xq.a_2 onClick, q0.i_2 composer, int changed, int defaults) {
        q0.j_2 composerImpl = composer.r(-1805241790);
        int clickDefault = defaults & 1;
        int dirty;
        xq.a_2 clickAction;
        // A defaulted action sets its slot to 6, which passes the 0xb skip test because 6 & 0xb is
        // 2, so a defaulted label can reach y() when u() returns true.
        if (clickDefault != 0) {
            dirty = changed | 6;
            clickAction = onClick;
        } else if ((changed & 0xe) == 0) {
            clickAction = onClick;
            dirty = (composerImpl.l(onClick) ? 4 : 2) | changed;
        } else {
            clickAction = onClick;
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.u()) {
            composerImpl.y();
        } else {
            if (clickDefault != 0) {
                clickAction = EmptyActionHandler.INSTANCE;
            }
            c1.f_2 paddedModifier = w5_2.F(c1.f_2.a_2.y, 16, 0.0F, 0.0F, 0.0F, 14);
            composerImpl.e(1157296644);
            boolean clickChanged = composerImpl.I(clickAction);
            Object clickSlot = composerImpl.e0();
            // The InvokeAction is cached like the cart callbacks: rebuilt and handed to J0 when
            // I(clickAction) is true or e0() yields the sentinel.
            if (clickChanged || clickSlot == q0.i_2.a_2.a) {
                clickSlot = new InvokeAction(clickAction);
                composerImpl.J0(clickSlot);
            }
            composerImpl.U(false);
            c1.f_2 clickableModifier = v.v_2.d(paddedModifier, false, (xq.a_2) clickSlot, 7);
            long labelColor = ColorPalette.colorAccent;
            c2.z_2 labelStyle = AppTypography.titleMedium;
            y6_2.b(androidx.activity.g0_2.D(com.valbemex.client.R.string.pending_points_label, composerImpl), clickableModifier, labelColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 384, 1572864, 65528);
        }
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            // Instead of a local restart class, this stores a ComposableForward built from the
            // action variable as it stands here plus the original changed and defaults.
            scope.d = new ComposableForward(clickAction, changed, defaults);
        }
    }
}
