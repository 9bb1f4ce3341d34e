package app.marketplace;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.b2_2;

import kotlin.jvm.internal.Lambda;

/** The Marketplace Plus sheet that the catalog opens from a product card. */
public final class PlusDialogSheetKt {
    private PlusDialogSheetKt() {
    }

    /**
     * The Marketplace Plus sheet a product card opens: a modal bottom sheet (state skipping the
     * half-expanded step, a remembered coroutine scope to hide it) whose body is
     * {@link SheetContentLambda}, the header and {@link PlusDialogKt#PlusDialog}.
     */
    public static final void PlusDialogSheet(int changed, q0.i_2 composer, c1.f_2 modifier,
            kotlin.jvm.functions.Function0<Unit> onDismiss) {
        q0.j_2 sheetComposer = composer.r(-371254913);
        androidx.compose.material3.f4_2 sheetState = androidx.compose.material3.f2_2.d(true, sheetComposer, 2);
        sheetComposer.e(773894976);
        sheetComposer.e(-492369756);
        Object remembered = sheetComposer.e0();
        if (remembered == q0.i_2.a_2.a) {
            remembered = new q0.n0_2(q0.w0_2.h(sheetComposer));
            sheetComposer.J0(remembered);
        }
        sheetComposer.U(false);
        kotlinx.coroutines.CoroutineScope scope = ((q0.n0_2) remembered).y;
        sheetComposer.U(false);
        androidx.compose.material3.f2_2.a(onDismiss, modifier, sheetState, null, 0L, 0L, 0.0F, 0L, null,
                x0.b_2.b(sheetComposer, 1869384161, new SheetContentLambda(modifier, changed, scope, sheetState, onDismiss)),
                sheetComposer, 0, 504);
        b2_2 scopeUpdate = sheetComposer.X();
        if (scopeUpdate != null) {
            final class PlusDialogSheetRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    PlusDialogSheet(androidx.appcompat.widget.l_2.I(changed | 1), (q0.i_2) obj, modifier, onDismiss);
                    return Unit.INSTANCE;
                }

                public PlusDialogSheetRestart() {
                    super(2);
                }
            }
            scopeUpdate.d = new PlusDialogSheetRestart();
        }
    }
}
