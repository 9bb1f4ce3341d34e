/*
 * Supplies the body of a modal bottom sheet as a three-argument lambda. Given the column scope, a
 * composer and the change flags, it emits one column that holds the pending-points header and then
 * the points card. The header's close action is a SheetHideLauncher built from the captured scope,
 * sheet state and onDismiss, so closing first runs the hide coroutine and only then decides on
 * dismissal. The card formats the points with the locale saved by LocaleManager. The stored
 * changed flags are shifted into the bit slots that each child call expects.
 */
package app.shop.pendingpoints;

import androidx.compose.material3.f4_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.o_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import java.util.Locale;

import app.locale.LocaleManager;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import u1.c0_2;

import xq.q;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z.r_2;
import z.t_2;

public final class PendingPointsBottomSheet extends Lambda implements q {
    public final c1.f_2 modifier;
    /**
     * Change flags of the enclosing call. Only their bit fields are reused, shifted, for the
     * header and card calls below.
     */
    public final int changed;
    public final int points;
    public final CoroutineScope scope;
    public final f4_2 sheetState;
    public final xq.a_2<Unit> onDismiss;

    public PendingPointsBottomSheet(c1.f_2 modifier, int changed, int points, CoroutineScope scope, f4_2 sheetState, xq.a_2<Unit> onDismiss) {
        super(3);
        this.modifier = modifier;
        this.changed = changed;
        this.points = points;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object N(Object obj, Object obj2, Object obj3) {
        t_2 columnScope = (t_2) obj;
        q0.i_2 composer = (q0.i_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // The mask 81 keeps the bits valued 1, 16 and 64. The body is skipped only when 16 is set,
        // 1 and 64 are clear and composer.u() also returns true; for example, intValue 17 always
        // runs the body.
        if ((intValue & 81) == 16 && composer.u()) {
            composer.y();
        } else {
            composer.e(-483455358);
            c1.f_2.a_2 modifierCompanion = c1.f_2.a_2.y;
            c0_2 measurePolicy = r_2.a(z.e_2.c, c1.a_2.a_3.m, composer);
            composer.e(-1323940314);
            o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
            w1.e_2.w.getClass();
            e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 columnContent = u1.r_2.b(modifierCompanion);
            if (!(composer.x() instanceof q0.d_2)) {
                o_2.q();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.J(nodeFactory);
            } else {
                composer.B();
            }
            composer.w();
            j1_2.H(composer, measurePolicy, w1.e_2.a_2.e_4);
            j1_2.H(composer, density, w1.e_2.a_2.d_4);
            j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
            columnContent.N(unnamed.d_2.i(composer, viewConfiguration, w1.e_2.a_2.g, composer), composer, 0);
            composer.e(2058660585);
            CoroutineScope coroutineScope = this.scope;
            f4_2 state = this.sheetState;
            xq.a_2<Unit> dismiss = this.onDismiss;
            // Built on every run of the body from this lambda's own fields, so the close action
            // always uses the scope, state and onDismiss that this lambda was created with.
            SheetHideLauncher hideLauncher = new SheetHideLauncher(state, dismiss, coroutineScope);
            int flags = this.changed;
            c1.f_2 sheetModifier = this.modifier;
            // flags >> 3 & 14 moves the bits valued 16, 32 and 64 down to 2, 4 and 8. For example,
            // flags 48 gives 6.
            PendingPointsHeader.PendingPointsHeaderContent(flags >> 3 & 14, composer, sheetModifier, hideLauncher);
            Locale locale = LocaleManager.getSavedLocale();
            // Fails straight away, with getLocale() in the message, if the saved locale is null,
            // so the card never receives a null locale.
            Intrinsics.checkNotNullExpressionValue(locale, "getLocale()");
            // Card flags, worked for flags 48: 48 & 112 = 48, 48 >> 6 & 14 = 0, and OR 512 gives
            // 560.
            PendingPointsCard.PendingPointsCardContent(this.points, sheetModifier, locale, composer, flags & 112 | (flags >> 6 & 14 | 512));
            composer.G();
            composer.H();
            composer.G();
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
