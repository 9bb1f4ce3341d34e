package app.newsfeed.ui;

import androidx.compose.material3.SheetState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The reactions sheet's hide step, which LaunchHideSheetAction launches: it hides the sheet state
 * (SheetState.hide, suspending in the launch's continuation). The continuation given at
 * construction is the compiled lambda's completion, which launch supplies itself.
 */
public final class ReactionsSheetEffectCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final SheetState sheetState;

    public ReactionsSheetEffectCoroutine(SheetState sheetState, Continuation<?> completion) {
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return sheetState.hide(continuation);
    }
}
