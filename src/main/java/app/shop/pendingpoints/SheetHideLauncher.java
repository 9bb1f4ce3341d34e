/*
 * Close action for the sheet. Each call launches a SheetHideCoroutine for the sheet state in the
 * captured scope and attaches a SheetDismissHandler to the returned job, so onDismiss is decided
 * only after that job finishes.
 */
package app.shop.pendingpoints;

import androidx.compose.material3.f4_2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Lambda;

public final class SheetHideLauncher extends Lambda implements xq.a_2 {
    public final CoroutineScope scope;
    public final f4_2 sheetState;
    public final xq.a_2<Unit> onDismiss;

    /**
     * The constructor takes (sheetState, onDismiss, scope), which is not the same order as the
     * fields.
     */
    public SheetHideLauncher(f4_2 sheetState, xq.a_2 onDismiss, CoroutineScope scope) {
        super(0);
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object D() {
        f4_2 state = this.sheetState;
        // Launches the hide coroutine and checks the sheet once it has finished.
        rt.f_2.b(this.scope, null, 0, new SheetHideCoroutine(state, null), 3).invokeOnCompletion(new SheetDismissHandler(state, this.onDismiss));
        return Unit.INSTANCE;
    }
}
