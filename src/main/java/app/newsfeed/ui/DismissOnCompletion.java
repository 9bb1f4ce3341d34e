/*
 * Completion handler for the sheet-hiding coroutine that LaunchHideSheetAction launches. When the
 * job ends, it calls onDismiss only if the sheet state reports the sheet is no longer visible.
 */
package app.newsfeed.ui;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissOnCompletion extends Lambda implements Function1 {
    public final SheetState sheetState;
    public final Function0<Unit> onDismiss;

    public DismissOnCompletion(SheetState sheetState, Function0<Unit> onDismiss) {
        super(1);
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The cause is null on normal completion and set on cancellation or failure; it is not
        // consulted here.
        Throwable cause = (Throwable) obj;
        // A hide that ended with the sheet still showing does not dismiss.
        if (!this.sheetState.isVisible()) {
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
