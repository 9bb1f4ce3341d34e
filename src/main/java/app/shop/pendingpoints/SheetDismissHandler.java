/*
 * Completion handler for the hide job. Whatever the outcome of the job, it calls onDismiss only
 * when sheetState.b() returns false.
 */
package app.shop.pendingpoints;

import androidx.compose.material3.f4_2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class SheetDismissHandler extends Lambda implements xq.l_2 {
    public final f4_2 sheetState;
    public final xq.a_2<Unit> onDismiss;

    public SheetDismissHandler(f4_2 sheetState, xq.a_2<Unit> onDismiss) {
        super(1);
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object O(Object obj) {
        // The Throwable is cast but never used, so normal completion (null), cancellation and
        // failure all lead to the same check.
        Throwable th = (Throwable) obj;
        if (!this.sheetState.b()) {
            this.onDismiss.D();
        }
        return Unit.INSTANCE;
    }
}
