/*
 * Fills a sheet body with a full-width column holding a RemoveProductSection, a headline from the
 * delete_are_you_sure string, and ProductActionSheetContent with the confirm, cancel and dismiss
 * callbacks. A q0_2.a call sits on each side of the headline. Both product sections share the same
 * coroutine scope, sheet state and dismiss callback, and each gets its own flag value re-packed
 * from the constructor's changed field.
 */
package app.shop2;

import androidx.compose.material3.f4_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import j0.r6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z.b2_2;

public final class DeleteBottomSheetContent extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f4_2 sheetState;
    public final Function0<Unit> onDismiss;
    public final int changed;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;

    /**
     * Parameters arrive as flags, sheet state, dismiss, confirm, cancel and then scope, which
     * differs from the field order. Swapping the three callbacks at a call site would still
     * compile but store each action in the wrong field.
     */
    public DeleteBottomSheetContent(int i, f4_2 f4Var, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, kotlinx.coroutines.CoroutineScope coroutineScope) {
        super(3);
        this.scope = coroutineScope;
        this.sheetState = f4Var;
        this.onDismiss = function0;
        this.changed = i;
        this.onConfirm = function02;
        this.onCancel = function03;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        z.t_2 columnScope = (z.t_2) scopeArg;
        q0.i_2 composer = (q0.i_2) composerArg;
        int dirty = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // Only when the flags masked by 0x51 equal 16 and composer.u() is true does composer.y()
        // replace the whole column.
        if ((dirty & 0x51) == 16 && composer.u()) {
            composer.y();
        } else {
            c1.f_2.a_2 modifier = c1.f_2.a_2.y;
            c1.f_2 fullWidth = b2_2.i(modifier, 1.0F);
            kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
            f4_2 state = sheetState;
            Function0<Unit> dismiss = onDismiss;
            Function0<Unit> confirm = onConfirm;
            Function0<Unit> cancel = onCancel;
            composer.e(-483455358);
            // The measure policy, density, layout direction and view configuration are all fetched
            // from the composer before the node is started, so the values current at this point
            // are the ones written into the node below.
            u1.c0_2 measurePolicy = z.r_2.a(z.e_2.c, c1.a_2.a_3.m, composer);
            composer.e(-1323940314);
            o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
            w1.e_2.w.getClass();
            androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 materialized = u1.r_2.b(fullWidth);
            // The column node can only be emitted into the expected applier.
            if (!(composer.x() instanceof q0.d_2)) {
                // If o_2.q() returns, throw null raises a NullPointerException, so execution never
                // goes on to emit the column when composer.x() is not a q0.d_2.
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composer.t();
            // composer.m() decides whether the node is created from nodeFactory through composer.J
            // or taken through composer.B.
            if (composer.m()) {
                composer.J(nodeFactory);
            } else {
                composer.B();
            }
            composer.w();
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, measurePolicy, w1.e_2.a_2.e_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, density, w1.e_2.a_2.d_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
            j0.c_2.d(0, materialized, unnamed.d_2.i(composer, viewConfiguration, w1.e_2.a_2.g, composer), composer, 2058660585);
            int flags = changed;
            int shiftedFlags = flags >> 6;
            // shiftedFlags is changed >> 6. RemoveProductSection gets (changed << 3 & 0x70) | 8 |
            // (shiftedFlags & 0x380); for example, changed = 0x2 gives 0x10 | 8 = 0x18.
            ProductActionSheetKt.RemoveProductSection(coroutineScope, state, dismiss, composer, flags << 3 & 0x70 | 8 | shiftedFlags & 0x380);
            c1.f_2 topDividerModifier = b2_2.i(modifier, 1.0F);
            float thickness = 1;
            long textColor = ColorPalette.colorTextPrimary;
            // Both q0_2.a calls get thickness 1, flag 438 and ColorPalette.colorTextPrimary passed
            // through h1.b0_2.b with 0.16. Only the modifier differs, each a fresh
            // b2_2.i(modifier, 1.0F).
            androidx.compose.material3.q0_2.a(thickness, 438, 0, h1.b0_2.b(textColor, 0.16F), composer, topDividerModifier);
            c1.f_2 textModifier = w5_2.B(modifier, 16);
            c2.z_2 textStyle = AppTypography.headlineSmall;
            // The headline string is looked up through androidx.activity.g0_2.D with the composer.
            // It is drawn in headlineSmall with the same base color that the q0_2.a calls receive.
            r6_2.c(androidx.activity.g0_2.D(com.valbemex.client.R.string.delete_are_you_sure, composer), textModifier, textColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 432, 1572864, 65528);
            c1.f_2 bottomDividerModifier = b2_2.i(modifier, 1.0F);
            androidx.compose.material3.q0_2.a(thickness, 438, 0, h1.b0_2.b(textColor, 0.16F), composer, bottomDividerModifier);
            // These flags keep changed's 0x1c00 and 0xe000 bits in place, move its 0x380 bits down
            // to 0xe and its 0xe bits up to 0x380, and add 0x40. For example, changed = 0x2 gives
            // 0x80 | 0x40 = 0xC0.
            ProductActionSheetKt.ProductActionSheetContent(flags & 0xe000 | (shiftedFlags & 0xe | 0x40 | flags << 6 & 0x380 | flags & 0x1c00), state, composer, confirm, cancel, dismiss, coroutineScope);
            androidx.activity.b_2.g(composer);
        }
        return Unit.INSTANCE;
    }
}
