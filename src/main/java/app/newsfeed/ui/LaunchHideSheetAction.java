package app.newsfeed.ui;

import androidx.compose.material3.SheetState;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Hides the sheet in the given scope. Dismissal waits for the hide job to finish, so onDismiss is
 * never reported while the sheet still shows.
 */
public final class LaunchHideSheetAction extends Lambda implements Function0, xq.a_2 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0<Unit> onDismiss;

    public LaunchHideSheetAction(SheetState sheetState, Function0 onDismiss, CoroutineScope scope) {
        super(0);
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override // xq.a_2: the header's close callback, which hands on to invoke
    public final Object D() {
        return invoke();
    }

    @Override // Function0
    public final Object invoke() {
        SheetState sheetState = this.sheetState;
        // Hides the sheet and reports the dismissal once it is no longer visible.
        CoroutineLauncher.launch(this.scope, null, 0, new ReactionsSheetEffectCoroutine(sheetState, null), 3)
                .invokeOnCompletion(new DismissOnCompletion(sheetState, this.onDismiss));
        return Unit.INSTANCE;
    }
}
