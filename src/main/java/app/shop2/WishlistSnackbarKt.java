/*
 * Shows the result of removing a wishlist item as an ElevatedCard-scoped snackbar.
 * WishlistSnackbar folds changed and defaults into a dirty mask that decides whether to skip, and
 * falls back to the base modifier when defaults bit 2 is set. It then passes SnackbarContent to
 * e0_2.c. SnackbarContent builds a row node and compares snackbarData.c().a() with "FAILURE" to
 * choose between the fail and success icon and message. A restart lambda calls WishlistSnackbar
 * again with the resolved modifier and the original defaults.
 */
package app.shop2;

import androidx.compose.material3.h4;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;

import j0.r6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import v.x1_2;

import z.b2_2;
import z.u1_2;

public final class WishlistSnackbarKt {
    public static final void WishlistSnackbar(final h4 snackbarData, c1.f_2 modifier, q0.i_2 composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(snackbarData, "snackbarData");
        q0.j_2 composerImpl = composer.r(398528009);
        // When defaults bit 1 is set, dirty is changed with 6 ORed in and snackbarData is not
        // passed to I. Otherwise, with changed & 14 equal to 0, I(snackbarData) adds 4 or 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.I(snackbarData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When defaults bit 2 is set, dirty gains 48; otherwise, with changed & 112 equal to 0,
        // I(modifier) adds 32 or 16. Example: defaults = 2, changed = 0 and I(snackbarData) false
        // give dirty = 2 | 48 = 50.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.I(modifier) ? 32 : 16;
        }
        // Skipping needs bits 2 and 16 set and bits 1, 8 and 64 clear. The dirty = 50 example
        // gives 50 & 91 = 18, so u() decides.
        if ((dirty & 91) == 18 && composerImpl.u()) {
            composerImpl.y();
        } else {
            // The fallback modifier is only assigned on the emitting path. The restart still
            // captures whichever value modifier ends up with.
            if (modifierDefault != 0) {
                modifier = c1.f_2.a_2.y;
            }
            final class SnackbarContent extends Lambda implements Function3 {
                SnackbarContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    z.t_2 elevatedCard = (z.t_2) scopeArg;
                    q0.i_2 composer3 = (q0.i_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(elevatedCard, "$this$ElevatedCard");
                    if ((intValue & 81) == 16 && composer3.u()) {
                        composer3.y();
                    } else {
                        c1.f_2.a_2 baseModifier = c1.f_2.a_2.y;
                        c1.f_2 rowModifier = b2_2.j(w5_2.B(baseModifier, 16));
                        z.e_2$b arrangement = ((z.e_2) null).e;
                        c1.b_2.b_3 centerVertically = c1.a_2.a_3.k;
                        composer3.e(693286680);
                        u1.c0_2 measurePolicy = u1_2.a(arrangement, centerVertically, composer3);
                        composer3.e(-1323940314);
                        o2.c_2 density = (o2.c_2) composer3.v(androidx.compose.ui.platform.u1_2.e_4);
                        o2.l_2 layoutDirection = (o2.l_2) composer3.v(androidx.compose.ui.platform.u1_2.k_3);
                        s4_2 viewConfiguration = (s4_2) composer3.v(androidx.compose.ui.platform.u1_2.p_3);
                        androidx.compose.ui.node.e_2$a factory = w1.e_2.a_2.b_4;
                        x0.a_2 materializer = u1.r_2.b(rowModifier);
                        // Here the composer is a q0.i_2, so x(), m() and w() take the places where
                        // the q0.j_2 code in ShopMenuKt uses a_5, L and the x field.
                        if (!(composer3.x() instanceof q0.d_2)) {
                            androidx.lifecycle.o_2.q();
                            throw null;
                        }
                        composer3.t();
                        if (composer3.m()) {
                            composer3.J(factory);
                        } else {
                            composer3.B();
                        }
                        composer3.w();
                        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer3, measurePolicy, w1.e_2.a_2.e_4);
                        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer3, density, w1.e_2.a_2.d_4);
                        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer3, layoutDirection, w1.e_2.a_2.f);
                        j0.c_2.d(0, materializer, unnamed.d_2.i(composer3, viewConfiguration, w1.e_2.a_2.g, composer3), composer3, 2058660585);
                        // Only an exact "FAILURE" selects the failure pair. Any other value,
                        // including null from a(), falls through to the success resources, since
                        // areEqual accepts null.
                        boolean failed = Intrinsics.areEqual(snackbarData.c().a(), "FAILURE");
                        // The failure resources are set first and both are replaced together when
                        // not failed, so the icon and message always belong to the same outcome.
                        int messageRes = com.valbemex.client.R.string.item_remove_wishlist_fail;
                        int iconRes = com.valbemex.client.R.drawable.fail_icon;
                        if (!failed) {
                            messageRes = com.valbemex.client.R.string.item_remove_wishlist_success;
                            iconRes = com.valbemex.client.R.drawable.success_icon;
                        }
                        // The icon gets a null description and a modifier from w5_2.F with 8,
                        // sized by b2_2.m with 24.
                        x1_2.a(z1.d_2.a(iconRes, composer3), null, b2_2.m(w5_2.F(baseModifier, 0.0f, 0.0f, 8, 0.0f, 11), 24), null, null, 0.0f, null, composer3, 440, 120);
                        String stringResource = androidx.activity.g0_2.D(messageRes, composer3);
                        c2.z_2 textStyle = AppTypography.headlineMedium;
                        long color = ColorPalette.colorPrimary;
                        r6_2.c(stringResource, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 384, 1572864, 65530);
                        androidx.activity.b_2.g(composer3);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The modifier passes through g0_2.k with g0.i_2.b(8), lk.a_2.e(1, colorPrimary at
            // 0.16) and h1.q0_2.a before reaching e0_2.c. The colors come from
            // a0_2.f(colorBackground) and a0_2.j(6). A new SnackbarContent, wrapped by x0.b_2.b
            // with key 1496882500, is built on each emitting call.
            androidx.compose.material3.e0_2.c(b2_2.j(v.r_2.a(androidx.activity.g0_2.k(modifier, g0.i_2.b(8)), lk.a_2.e(1, h1.b0_2.b(ColorPalette.colorPrimary, 0.16f)), h1.q0_2.a)), null, androidx.compose.material3.a0_2.f(ColorPalette.colorBackground, composerImpl, 6, 14), androidx.compose.material3.a0_2.j(6, composerImpl, 62), x0.b_2.b(composerImpl, 1496882500, new SnackbarContent()), composerImpl, 24576, 2);
        }
        q0.b2_2 X = composerImpl.X();
        if (X != null) {
            // modifier is reassigned above, so it is not effectively final and the local class
            // cannot capture it. finalModifier holds the resolved value for the restart.
            final c1.f_2 finalModifier = modifier;
            // Re-runs this composable when its scope is recomposed.
            final class WishlistSnackbarRestart extends Lambda implements Function2 {
                WishlistSnackbarRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    q0.i_2 composer3 = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // changed with bit 1 set goes through l_2.I, while defaults is passed
                    // unchanged. A restart therefore keeps the same defaulting behaviour.
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    WishlistSnackbar(snackbarData, finalModifier, composer3, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            }
            X.d = new WishlistSnackbarRestart();
        }
    }
}
