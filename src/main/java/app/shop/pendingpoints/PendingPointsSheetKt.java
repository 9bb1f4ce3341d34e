package app.shop.pendingpoints;

import androidx.compose.material3.f2_2;
import androidx.compose.material3.f4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * The pending points sheet the catalog opens from its balance label: a modal bottom sheet (state
 * skipping the half-expanded step, a remembered coroutine scope to hide it) whose body is
 * {@link PendingPointsBottomSheet}.
 */
public final class PendingPointsSheetKt {
    private PendingPointsSheetKt() {
    }

    public static final void PendingPointsSheet(int points, int changed, q0.i_2 composer, c1.f_2 modifier,
            Function0<Unit> onDismiss) {
        q0.j_2 sheetComposer = composer.r(-1905325307);
        f4_2 sheetState = f2_2.d(true, sheetComposer, 2);
        sheetComposer.e(773894976);
        sheetComposer.e(-492369756);
        Object remembered = sheetComposer.e0();
        if (remembered == q0.i_2.a_2.a) {
            remembered = new q0.n0_2(q0.w0_2.h(sheetComposer));
            sheetComposer.J0(remembered);
        }
        sheetComposer.U(false);
        CoroutineScope scope = ((q0.n0_2) remembered).y;
        sheetComposer.U(false);
        f2_2.a(onDismiss, modifier, sheetState, null, 0L, 0L, 0.0F, 0L, null,
                x0.b_2.b(sheetComposer, 1312866517,
                        new PendingPointsBottomSheet(modifier, changed, points, scope, sheetState, xq.a_2.of(onDismiss))),
                sheetComposer, 0, 504);
        q0.b2_2 scopeUpdate = sheetComposer.X();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PendingPointsDialogLambda(points, changed, modifier, xq.a_2.of(onDismiss));
        }
    }
}
