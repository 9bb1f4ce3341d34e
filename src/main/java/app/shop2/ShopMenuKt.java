/*
 * Builds the shop menu strip. ShopMenu creates one layout node with centerVertically alignment and
 * composes ShopAllButton, then HorizontalMenu, inside it, passing each a slice of its changed
 * flags. ShopAllButton wraps the shop_all label, an arrow icon and a final element in a box node
 * made clickable with onMenuItemClicked. HorizontalMenu fills a lazy list from outsideMenuList,
 * with ItemListRow as each item's content. Each function ends by reading X() and, if it is not
 * null, storing a restart lambda that calls the same function again with its captured arguments.
 */
package app.shop2;

import androidx.compose.material3.w5_2;
import androidx.compose.material3.y6_2;
import androidx.compose.ui.platform.s4_2;

import app.di2.MainApplication;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q0.b2_2;
import q0.e3_2;

import app.shop.MenuBar;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import z.h2_2;
import z.u1_2;

public final class ShopMenuKt {
    /**
     * onMenuItemClicked goes only to ShopAllButton, while outsideMenuList and
     * onHorizontalMenuClickListener go only to HorizontalMenu.
     */
    public static final void ShopMenu(final List<? extends MenuBar> outsideMenuList, final Function0<Unit> onMenuItemClicked, final Function1<? super MenuBar, Unit> onHorizontalMenuClickListener, q0.i_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(outsideMenuList, "outsideMenuList");
        Intrinsics.checkNotNullParameter(onMenuItemClicked, "onMenuItemClicked");
        Intrinsics.checkNotNullParameter(onHorizontalMenuClickListener, "onHorizontalMenuClickListener");
        // composer.r with this fixed key returns the q0.j_2 that every call below uses, including
        // the X() read at the end.
        q0.j_2 composerImpl = composer.r(-2080731127);
        c1.b_2.b_3 centerVertically = c1.a_2.a_3.k;
        composerImpl.e(693286680);
        c1.f_2.a_2 modifier = c1.f_2.a_2.y;
        u1.c0_2 measurePolicy = u1_2.a(((z.e_2) null).a, centerVertically, composerImpl);
        composerImpl.e(-1323940314);
        // Density, layout direction and view configuration are read through composerImpl.v before
        // the node is created, so they are ready to be set on it right after.
        o2.c_2 density = (o2.c_2) composerImpl.v(androidx.compose.ui.platform.u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(androidx.compose.ui.platform.u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) composerImpl.v(androidx.compose.ui.platform.u1_2.p_3);
        androidx.compose.ui.node.e_2$a factory = w1.e_2.a_2.b_4;
        x0.a_2 materializer = u1.r_2.b(modifier);
        // If the applier in a_5 is not a q0.d_2, o_2.q() is called and then throw null runs, which
        // raises a NullPointerException whenever q() returns normally.
        if (!(composerImpl.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        // The flag L chooses between J(factory), which is given the node factory, and B(). Nothing
        // else in this sequence depends on that choice.
        if (composerImpl.L) {
            composerImpl.J(factory);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        // The measure policy, density and layout direction each go to j1_2.H with a different
        // setter constant from w1.e_2.a_2. The view configuration goes through
        // LayoutUpdater.updateViewConfiguration inside the LayoutContent.start call.
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
        unnamed.LayoutContent.start(0, materializer, unnamed.LayoutUpdater.updateViewConfiguration(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585);
        // Shifting drops the low three bits of changed. ShopAllButton then gets bits masked by
        // 0xe, and HorizontalMenu gets bits masked by 0x70 with 8 ORed in. Example: changed = 54
        // gives 54 >> 3 = 6, so ShopAllButton gets 6 & 14 = 6 and HorizontalMenu gets (6 & 112) |
        // 8 = 8.
        int shiftedChanged = changed >> 3;
        ShopAllButton(onMenuItemClicked, composerImpl, shiftedChanged & 0xe);
        HorizontalMenu(outsideMenuList, onHorizontalMenuClickListener, composerImpl, shiftedChanged & 0x70 | 8);
        // Four U calls follow the children, in the order false, true, false, false. ShopAllButton,
        // which creates two nodes, makes this run twice.
        composerImpl.U(false);
        composerImpl.U(true);
        composerImpl.U(false);
        composerImpl.U(false);
        // X() can return null; in that case no restart lambda is stored.
        b2_2 X = composerImpl.X();
        if (X != null) {
            // Re-runs this composable when its scope is recomposed.
            final class ShopMenuRestart extends Lambda implements Function2 {
                ShopMenuRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    q0.i_2 composer3 = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart ignores changedArg and always builds its flags from the original
                    // changed with bit 1 set, passed through l_2.I.
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    Function0<Unit> function0 = onMenuItemClicked;
                    Function1<? super MenuBar, Unit> function1 = onHorizontalMenuClickListener;
                    ShopMenu(outsideMenuList, function0, function1, composer3, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            X.d = new ShopMenuRestart();
        }
    }

    /**
     * Composes a lazy list through a0.f_2.b with one item per MenuBar in outsideMenuList. Unlike
     * ShopAllButton, it has no skip check on changed, so the list call runs every time this
     * function does.
     */
    public static final void HorizontalMenu(final List<? extends MenuBar> outsideMenuList, final Function1<? super MenuBar, Unit> onHorizontalMenuClickListener, q0.i_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(outsideMenuList, "outsideMenuList");
        Intrinsics.checkNotNullParameter(onHorizontalMenuClickListener, "onHorizontalMenuClickListener");
        q0.j_2 composerImpl = composer.r(-445205293);
        c1.f_2.a_2 modifier = c1.f_2.a_2.y;
        // verticalPadding is 0 and fills both the second and fourth numeric arguments of w5_2.E,
        // whose other two are 12 and 16.
        float verticalPadding = 0;
        final class LazyRowContent extends Lambda implements Function1 {
            LazyRowContent() {
                super(1);
            }

            @Override
            public final Object invoke(Object scopeArg) {
                a0.r0_2 lazyRow = (a0.r0_2) scopeArg;
                Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                List<? extends MenuBar> list = outsideMenuList;
                // The item count is list.size(), so an empty list gives zero items. ListItemLambda
                // and ItemListRow, which gets the list, the listener and changed, are newly
                // created each time this scope lambda runs. The item content is wrapped by
                // x0.b_2.c with key -632812321 and true.
                lazyRow.a(list.size(), null, new ListItemLambda(list), x0.b_2.c(-632812321, new ItemListRow((List<MenuBar>) list, (Function1<MenuBar, Unit>) onHorizontalMenuClickListener, changed), true));
                return Unit.INSTANCE;
            }
        }
        // Besides the modifier and LazyRowContent, a0.f_2.b gets seven null or false arguments and
        // the flags 6 and 254.
        a0.f_2.b(w5_2.E(modifier, 12, verticalPadding, 16, verticalPadding), null, null, false, null, null, null, false, new LazyRowContent(), composerImpl, 6, 254);
        b2_2 X = composerImpl.X();
        if (X != null) {
            // Re-runs this composable when its scope is recomposed.
            final class HorizontalMenuRestart extends Lambda implements Function2 {
                HorizontalMenuRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    q0.i_2 composer3 = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // As in ShopMenu, the restart builds its flags from the captured changed with
                    // bit 1 set, not from changedArg.
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    HorizontalMenu(outsideMenuList, onHorizontalMenuClickListener, composer3, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            X.d = new HorizontalMenuRestart();
        }
    }

    /**
     * Composes a box node made clickable by onMenuItemClicked, with a row inside it holding the
     * shop_all text, a next-arrow icon and one more element. changed is first widened into dirty,
     * which decides whether anything is emitted.
     */
    public static final void ShopAllButton(final Function0<Unit> onMenuItemClicked, q0.i_2 composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onMenuItemClicked, "onMenuItemClicked");
        q0.j_2 composerImpl = composer.r(-1449937219);
        // When changed & 14 is 0, composerImpl.l(onMenuItemClicked) picks the bits: true ORs in 4
        // and false ORs in 2. Otherwise changed is used as it stands.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.l(onMenuItemClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For example, dirty = 4 gives 4 & 11 = 0 and always emits, while dirty = 2 gives 2 and
        // leaves the skip to composerImpl.u(). dirty = 3 gives 3 and also always emits.
        if ((dirty & 11) == 2 && composerImpl.u()) {
            composerImpl.y();
        } else {
            c1.f_2.a_2 modifier = c1.f_2.a_2.y;
            // onMenuItemClicked is passed to v.v_2.d with the base modifier, false and 7. The
            // resulting clickableModifier feeds only the outer node's materializer.
            c1.f_2 clickableModifier = v.v_2.d(modifier, false, onMenuItemClicked, 7);
            composerImpl.e(733328855);
            u1.c0_2 boxMeasurePolicy = ((z.j_2) null).c(c1.a_2.a_3.a, false, composerImpl);
            composerImpl.e(-1323940314);
            e3_2 localDensity = androidx.compose.ui.platform.u1_2.e_4;
            o2.c_2 density = (o2.c_2) composerImpl.v(localDensity);
            e3_2 localLayoutDirection = androidx.compose.ui.platform.u1_2.k_3;
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
            e3_2 localViewConfiguration = androidx.compose.ui.platform.u1_2.p_3;
            s4_2 viewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
            androidx.compose.ui.node.e_2$a factory = w1.e_2.a_2.b_4;
            x0.a_2 boxMaterializer = u1.r_2.b(clickableModifier);
            // applier is read from a_5 once and checked again before the inner node. Both nodes
            // are therefore tested against the same object.
            q0.d_2 applier = composerImpl.a_5;
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(factory);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, density, setDensity);
            e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, layoutDirection, setLayoutDirection);
            e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
            unnamed.LayoutContent.start(0, boxMaterializer, unnamed.LayoutUpdater.updateViewConfiguration(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
            // A second node is built inside the box with the base modifier and centerVertically.
            // It repeats the same order: read locals, check the applier, t(), J or B chosen by L,
            // then x = false.
            c1.b_2.b_3 centerVertically = c1.a_2.a_3.k;
            composerImpl.e(693286680);
            u1.c0_2 rowMeasurePolicy = u1_2.a(((z.e_2) null).a, centerVertically, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 rowDensity = (o2.c_2) composerImpl.v(localDensity);
            o2.l_2 rowLayoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
            s4_2 rowViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
            x0.a_2 rowMaterializer = u1.r_2.b(modifier);
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(factory);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            // For this node, LayoutSetters.applyLayoutProperties receives all four values and
            // their setter constants in one call. The outer node set them through separate j1_2.H
            // calls and LayoutUpdater.
            unnamed.LayoutContent.start(0, rowMaterializer, unnamed.LayoutSetters.applyLayoutProperties(composerImpl, rowMeasurePolicy, setMeasurePolicy, composerImpl, rowDensity, setDensity, composerImpl, rowLayoutDirection, setLayoutDirection, composerImpl, rowViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
            c2.z_2 textStyle = AppTypography.headlineMedium;
            // startPadding (16) and endPadding (8) are each used twice: for the text and icon
            // modifiers, and again for the final element after the icon.
            float startPadding = 16;
            c1.f_2 textModifier = w5_2.F(modifier, startPadding, 0.0f, 0.0f, 0.0f, 14);
            // The label comes from MainApplication.instance.getString rather than from the
            // composer-based lookup used for the icon description. checkNotNullExpressionValue
            // throws if that returns null.
            String string = MainApplication.instance.getString(com.valbemex.client.R.string.shop_all);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.shop_all)");
            y6_2.b(string, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 1572864, 65532);
            k1.c_2 arrowPainter = z1.d_2.a(com.valbemex.client.R.drawable.ic_marketplace_next_arrow, composerImpl);
            long primaryColor = ColorPalette.colorPrimary;
            String contentDescription = androidx.activity.g0_2.D(com.valbemex.client.R.string.next_icon_shop_all_content_descriptor, composerImpl);
            float endPadding = 8;
            // The icon modifier applies w5_2.F with 12, 2 and endPadding, then m with 10, and D0
            // adds an h2_2 built from centerVertically.
            c1.f_2 iconModifier = ((z.b2_2) null).m(w5_2.F(modifier, 12, 2, endPadding, 0.0f, 8), 10);
            // primaryColor is passed to the icon call here. The element emitted next also uses it,
            // through h1.b0_2.b at alpha 0.16.
            androidx.compose.material3.n1_2.a(arrowPainter, contentDescription, iconModifier.D0(new h2_2(centerVertically)), primaryColor, composerImpl, 3080, 0);
            ((z.j_2) null).a(w5_2.F(androidx.appcompat.widget.l_2.h(((z.b2_2) null).p(((z.b2_2) null).k(modifier, 40), 1.5f), h1.b0_2.b(primaryColor, 0.16f)), startPadding, endPadding, 0.0f, 0.0f, 12), composerImpl, 0);
            // These eight U calls, false, true, false, false twice over, run only in the emitting
            // branch. A skipped call creates no nodes and makes none of them.
            composerImpl.U(false);
            composerImpl.U(true);
            composerImpl.U(false);
            composerImpl.U(false);
            composerImpl.U(false);
            composerImpl.U(true);
            composerImpl.U(false);
            composerImpl.U(false);
        }
        b2_2 X = composerImpl.X();
        if (X != null) {
            // Re-runs this composable when its scope is recomposed.
            final class ShopAllButtonRestart extends Lambda implements Function2 {
                ShopAllButtonRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    q0.i_2 composer3 = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart passes the captured changed with bit 1 set, through l_2.I, and
                    // ignores changedArg.
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    ShopAllButton(onMenuItemClicked, composer3, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            X.d = new ShopAllButtonRestart();
        }
    }
}
