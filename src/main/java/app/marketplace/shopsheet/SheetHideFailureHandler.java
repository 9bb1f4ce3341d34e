/*
 * Completion callback for the job started by HideSheetAction. It ignores the completion cause and
 * calls onDismiss only when the sheet is no longer visible, whether or not the job finished
 * normally.
 */
package app.marketplace.shopsheet;

import androidx.compose.material3.SheetState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SheetHideFailureHandler extends Lambda implements Function1 {
    public final SheetState sheetState;
    public final Function0<Unit> onDismiss;

    public SheetHideFailureHandler(final SheetState sheetState, final Function0<Unit> onDismiss) {
        super(1);
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o) {
        if (!sheetState.isVisible()) {
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
