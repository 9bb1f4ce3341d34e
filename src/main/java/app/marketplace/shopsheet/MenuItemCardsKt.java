/*
 * Draws the two kinds of tappable menu rows: MenuItemCard for a PrimaryScreenData and
 * SelectableMenuItemCard for a SecondaryScreenData. Each function keeps a click action that
 * forwards to its onClickMenuItem callback. It hands that action to e0_2.b together with a content
 * lambda that lays out a padded row showing the item's data text. It then registers, on the scope
 * returned by X(), an updater that calls the same function again with the same arguments.
 * MenuItemCard adds a trailing arrow icon when the item has secondary screens, while
 * SelectableMenuItemCard instead picks a larger text style for header items.
 */
package app.marketplace.shopsheet;

import androidx.compose.material3.e0_2;
import androidx.compose.material3.n1_2;
import androidx.compose.material3.w5_2;
import androidx.compose.material3.y6_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;

import app.osiris.OsirisUiUtils;
import app.shop.PrimaryScreenData;
import app.shop.SecondaryScreenData;
import app.ui.theme.AppTypography;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import kotlin.Unit;
import q0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z.b2_2;
import z.e_2$f;
import z.u1_2;

public final class MenuItemCardsKt {
    /**
     * Unlike SelectableMenuItemCard, this never builds dirty flags from changed and never calls
     * y(), so its whole body is emitted on every call. Here changed is only used again by the
     * updater, which resends it as changed | 1.
     */
    public static final void MenuItemCard(c1.f_2 modifier, PrimaryScreenData menuItem, Function0<Unit> onClickMenuItem, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        Intrinsics.checkNotNullParameter(onClickMenuItem, "onClickMenuItem");
        q0.j_2 composerImpl = composer.r(462735253);
        composerImpl.e(1157296644);
        boolean clickChanged = composerImpl.I(onClickMenuItem);
        Object clickAction = composerImpl.e0();
        if (clickChanged || clickAction == Composer.a_2.a) {
            // Wraps onClickMenuItem in a no-argument action returning Unit, so the same wrapper
            // object can be kept while the callback stays the same.
            final class MenuItemCardClickAction extends Lambda<Unit> implements Function0<Unit> {
                @Override // xq.Function0
                public final Unit invoke() {
                    onClickMenuItem.invoke();
                    return Unit.INSTANCE;
                }

                public MenuItemCardClickAction() {
                    super(0);
                }
            }
            clickAction = new MenuItemCardClickAction();
            composerImpl.J0(clickAction);
        }
        composerImpl.U(false);
        // Card content run with the card scope; it captures modifier and menuItem, and a new
        // instance is made on every MenuItemCard call.
        final class MenuItemCardContent extends Lambda<Unit> implements Function3<z.t_2, Composer, Integer, Unit> {
            @Override // xq.Function3
            public final Unit invoke(z.t_2 cardScope, Composer composer2, Integer num) {
                int intValue = num.intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Skip the content when nothing changed and the composer allows skipping
                if ((intValue & 81) == 16 && composer2.u()) {
                    composer2.y();
                } else {
                    // The row starts from the same modifier the card was given, so whatever the
                    // caller set on it applies to both the card and this inner row.
                    c1.f_2 rowModifier = w5_2.C(b2_2.j(modifier), 16, 12);
                    e_2$f arrangement = ((z.e_2) null).f;
                    c1.b_2.b_3 alignment = c1.a_2.a_3.k;
                    composer2.e(693286680);
                    // The measure policy is built from the arrangement and alignment just above
                    // and is the first value paired with a key through j1_2.H below.
                    u1.c0_2 measurePolicy = u1_2.a(arrangement, alignment, composer2);
                    composer2.e(-1323940314);
                    o2.c_2 density = (o2.c_2) composer2.v(androidx.compose.ui.platform.u1_2.e_4);
                    o2.l_2 layoutDirection = (o2.l_2) composer2.v(androidx.compose.ui.platform.u1_2.k_3);
                    s4_2 viewConfiguration = (s4_2) composer2.v(androidx.compose.ui.platform.u1_2.p_3);
                    w1.e_2.w.getClass();
                    e_2$a nodeFactory = w1.e_2.a_2.b_4;
                    x0.a_2 materialized = u1.r_2.b(rowModifier);
                    // Building the row needs composer2.x() to be a q0.d_2. For anything else
                    // o_2.q() runs, and if it returns, the throw null ends the call with a
                    // NullPointerException.
                    if (!(composer2.x() instanceof q0.d_2)) {
                        androidx.lifecycle.o_2.q();
                        throw null;
                    }
                    composer2.t();
                    // composer2.m() picks the path: when true, nodeFactory is handed to J; when
                    // false, B() is called instead, so nodeFactory is only used on the first
                    // branch.
                    if (composer2.m()) {
                        composer2.J(nodeFactory);
                    } else {
                        composer2.B();
                    }
                    composer2.w();
                    // Measure policy, density and layout direction are each paired with their own
                    // key from w1.e_2.a_2, and the view configuration goes in with key g inside
                    // the d_2.i call two lines down.
                    j1_2.H(composer2, measurePolicy, w1.e_2.a_2.e_4);
                    j1_2.H(composer2, density, w1.e_2.a_2.d_4);
                    j1_2.H(composer2, layoutDirection, w1.e_2.a_2.f);
                    j0.c_2.d(0, materialized, unnamed.d_2.i(composer2, viewConfiguration, w1.e_2.a_2.g, composer2), composer2, 2058660585);
                    // The label is the item's data string, drawn in headlineSmall with the
                    // odstColorMisc2 colour resource read through z1.b_2.a.
                    String str = menuItem.data;
                    c2.z_2 textStyle = AppTypography.headlineSmall;
                    long textColor = z1.b_2.a(com.valbemex.client.R.color.odstColorMisc2, composer2);
                    y6_2.b(str, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 1572864, 65530);
                    composer2.e(1718763213);
                    // The arrow only appears for items that have further screens; an empty
                    // secondaryScreenData list leaves the row with the text alone. The icon's
                    // content description is the fixed string "Next categories" and its tint comes
                    // from OsirisUiUtils.getAppBarColor() through b6.y_2.d.
                    if (!menuItem.secondaryScreenData.isEmpty()) {
                        n1_2.a(z1.d_2.a(com.valbemex.client.R.drawable.ic_marketplace_next_arrow, composer2), "Next categories", null, b6.y_2.d(OsirisUiUtils.getAppBarColor()), composer2, 56, 4);
                    }
                    // These closing calls sit outside the arrow check, so they run the same way
                    // whether or not the icon was drawn.
                    composer2.G();
                    composer2.G();
                    composer2.H();
                    composer2.G();
                    composer2.G();
                }
                return Unit.INSTANCE;
            }

            public MenuItemCardContent() {
                super(3);
            }
        }
        // The card receives the cached click action, so a tap runs onClickMenuItem. Its content
        // lambda is wrapped with its own key through x0.b_2.b, and the card's modifier is also
        // derived from the caller's modifier.
        e0_2.b((Function0) clickAction, w5_2.B(b2_2.i(modifier, 1.0f), 4), false, androidx.compose.material3.a0_2.n(composerImpl), androidx.compose.material3.a0_2.w(h1.b0_2.e, composerImpl), null, null, null, x0.b_2.b(composerImpl, 1658982538, new MenuItemCardContent()), composerImpl, 100663296, 228);
        // When X() returns null, no updater is created.
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            // The updater stored in scope.d calls MenuItemCard again with the captured modifier,
            // menuItem and callback, using the composer it is given and changed | 1 passed through
            // l_2.I.
            final class MenuItemCardUpdater extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                @Override // xq.Function2
                public final Unit invoke(Composer composer2, Integer num) {
                    num.intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    MenuItemCardsKt.MenuItemCard(modifier, menuItem, onClickMenuItem, composer2, updatedChanged);
                    return Unit.INSTANCE;
                }

                public MenuItemCardUpdater() {
                    super(2);
                }
            }
            scope.d = new MenuItemCardUpdater();
        }
    }

    /**
     * Dirty flags use three-bit slots, one per parameter: bits 1 to 3 (mask 14) for modifier, 4 to
     * 6 (112) for menuItem, and 7 to 9 (896) for onClickMenuItem. A slot is only filled here when
     * the caller left it zero. It gets the higher value (4, 32 or 256) when the composer's check
     * returns true, and the lower one (2, 16 or 128) otherwise.
     */
    public static final void SelectableMenuItemCard(c1.f_2 modifier, SecondaryScreenData menuItem, Function0<Unit> onClickMenuItem, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        Intrinsics.checkNotNullParameter(onClickMenuItem, "onClickMenuItem");
        q0.j_2 composerImpl = composer.r(1372859169);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.I(menuItem) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.l(onClickMenuItem) ? 256 : 128;
        }
        // Mask 731 covers bit 0 plus the lowest and highest bit of each slot, and 146 is 2 + 16 +
        // 128, every slot at its lower value. For example, dirty 146 with u() true skips via y().
        // Dirty 148 (modifier at 4, the others at 16 and 128) masks to 144 and the card is
        // rebuilt.
        if ((dirty & 731) == 146 && composerImpl.u()) {
            composerImpl.y();
        } else {
            composerImpl.e(1157296644);
            boolean clickChanged = composerImpl.I(onClickMenuItem);
            Object clickAction = composerImpl.e0();
            if (clickChanged || clickAction == Composer.a_2.a) {
                final class SelectableMenuItemCardClickAction extends Lambda<Unit> implements Function0<Unit> {
                    @Override // xq.Function0
                    public final Unit invoke() {
                        onClickMenuItem.invoke();
                        return Unit.INSTANCE;
                    }

                    public SelectableMenuItemCardClickAction() {
                        super(0);
                    }
                }
                clickAction = new SelectableMenuItemCardClickAction();
                composerImpl.J0(clickAction);
            }
            composerImpl.U(false);
            final class SelectableMenuItemCardContent extends Lambda<Unit> implements Function3<z.t_2, Composer, Integer, Unit> {
                @Override // xq.Function3
                public final Unit invoke(z.t_2 cardScope, Composer composer2, Integer num) {
                    int intValue = num.intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // Skip the content when nothing changed and the composer allows skipping
                    if ((intValue & 81) == 16 && composer2.u()) {
                        composer2.y();
                    } else {
                        // As in MenuItemCard, the inner row starts from the caller's modifier.
                        c1.f_2 rowModifier = w5_2.C(b2_2.j(modifier), 16, 12);
                        e_2$f arrangement = ((z.e_2) null).f;
                        c1.b_2.b_3 alignment = c1.a_2.a_3.k;
                        composer2.e(693286680);
                        u1.c0_2 measurePolicy = u1_2.a(arrangement, alignment, composer2);
                        composer2.e(-1323940314);
                        o2.c_2 density = (o2.c_2) composer2.v(androidx.compose.ui.platform.u1_2.e_4);
                        o2.l_2 layoutDirection = (o2.l_2) composer2.v(androidx.compose.ui.platform.u1_2.k_3);
                        s4_2 viewConfiguration = (s4_2) composer2.v(androidx.compose.ui.platform.u1_2.p_3);
                        w1.e_2.w.getClass();
                        e_2$a nodeFactory = w1.e_2.a_2.b_4;
                        x0.a_2 materialized = u1.r_2.b(rowModifier);
                        // The same q0.d_2 check as in MenuItemCard guards the row; otherwise
                        // o_2.q() runs and the throw ends the call.
                        if (!(composer2.x() instanceof q0.d_2)) {
                            androidx.lifecycle.o_2.q();
                            throw null;
                        }
                        composer2.t();
                        if (composer2.m()) {
                            composer2.J(nodeFactory);
                        } else {
                            composer2.B();
                        }
                        composer2.w();
                        j1_2.H(composer2, measurePolicy, w1.e_2.a_2.e_4);
                        j1_2.H(composer2, density, w1.e_2.a_2.d_4);
                        j1_2.H(composer2, layoutDirection, w1.e_2.a_2.f);
                        j0.c_2.d(0, materialized, unnamed.d_2.i(composer2, viewConfiguration, w1.e_2.a_2.g, composer2), composer2, 2058660585);
                        c2.z_2 textStyle;
                        // Header items use the larger headlineMedium; every other item uses
                        // headlineSmall, the style MenuItemCard always uses.
                        if (menuItem.isHeader) {
                            textStyle = AppTypography.headlineMedium;
                        } else {
                            textStyle = AppTypography.headlineSmall;
                        }
                        String str = menuItem.data;
                        // No icon follows the text here; the row ends with the label, and
                        // androidx.activity.b_2.g is called right after it.
                        y6_2.b(str, null, z1.b_2.a(com.valbemex.client.R.color.odstColorMisc2, composer2), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                        androidx.activity.b_2.g(composer2);
                    }
                    return Unit.INSTANCE;
                }

                public SelectableMenuItemCardContent() {
                    super(3);
                }
            }
            // This card call sits inside the else branch, so when the skip test passes no card is
            // emitted here, yet the updater below is still registered.
            e0_2.b((Function0) clickAction, w5_2.B(b2_2.i(modifier, 1.0f), 4), false, androidx.compose.material3.a0_2.n(composerImpl), androidx.compose.material3.a0_2.w(h1.b0_2.e, composerImpl), null, null, null, x0.b_2.b(composerImpl, -84735274, new SelectableMenuItemCardContent()), composerImpl, 100663296, 228);
        }
        // X() is read outside the skip branch, so the updater is set up on skipped calls too.
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            // Calls SelectableMenuItemCard again with the captured arguments and changed | 1
            // passed through l_2.I.
            final class SelectableMenuItemCardUpdater extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                @Override // xq.Function2
                public final Unit invoke(Composer composer2, Integer num) {
                    num.intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    MenuItemCardsKt.SelectableMenuItemCard(modifier, menuItem, onClickMenuItem, composer2, updatedChanged);
                    return Unit.INSTANCE;
                }

                public SelectableMenuItemCardUpdater() {
                    super(2);
                }
            }
            scope.d = new SelectableMenuItemCardUpdater();
        }
    }
}
