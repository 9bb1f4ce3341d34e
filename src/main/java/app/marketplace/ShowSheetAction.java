/*
 * Close action for the sheet header. It hands a HideSheetCoroutine for the sheet state, together
 * with the captured scope, to f_2.b, and then attaches a SheetHideCallback that may run the
 * wrapped action.
 */
package app.marketplace;

import androidx.compose.material3.f4_2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import rt.f_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShowSheetAction extends Lambda implements Function0 {
    public final CoroutineScope $scope;
    public final f4_2 $sheetState;
    public final Function0<Unit> $action$inlined;

    public ShowSheetAction(f4_2 f4_2Var, Function0 function0, CoroutineScope coroutineScope) {
        super(0);
        this.$scope = coroutineScope;
        this.$sheetState = f4_2Var;
        this.$action$inlined = function0;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.$scope;
        f4_2 sheetState;
        HideSheetCoroutine hideSheet = new HideSheetCoroutine(sheetState = this.$sheetState, null);
        // invokeOnCompletion also fires when the job is cancelled or fails, so the callback's
        // check of the sheet state, not the job's success, decides whether the action runs.
        f_2.b(coroutineScope, null, 0, hideSheet, 3).invokeOnCompletion(new SheetHideCallback(sheetState, this.$action$inlined));
        return Unit.INSTANCE;
    }
}
