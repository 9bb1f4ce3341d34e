package app.marketplace;

import androidx.compose.material3.f4_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SheetHideCallback extends Lambda implements Function1 {
    public final f4_2 $sheetState;
    public final Function0<Unit> $action;

    public SheetHideCallback(f4_2 f4_2Var, Function0<Unit> function0) {
        super(1);
        this.$sheetState = f4_2Var;
        this.$action = function0;
    }

    // Runs the action once the sheet job has finished and the sheet is no longer shown.
    @Override
    public final Object invoke(Object obj) {
        // The action runs only when b() is false. The completion argument, including any failure
        // cause, is ignored.
        if (!this.$sheetState.b()) {
            this.$action.invoke();
        }
        return Unit.INSTANCE;
    }
}
