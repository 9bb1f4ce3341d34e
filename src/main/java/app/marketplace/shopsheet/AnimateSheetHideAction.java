/*
 * Zero-argument callback that PrimaryMenuContent gives to MenuScreen. It passes the shared scope
 * and a ShopSheetDismissAction over the sheet state to rt.f_2.b, then attaches
 * SheetDismissFailureHandler to the job that call returns.
 */
package app.marketplace.shopsheet;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AnimateSheetHideAction extends Lambda implements Function0 {
    public final SheetState sheetState;
    public final Function0<Unit> onDismiss;
    public final CoroutineScope scope;

    public AnimateSheetHideAction(final SheetState sheetState, final Function0 onDismiss, final CoroutineScope scope) {
        super(0);
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // The completion handler checks visibility only after the job ends, so onDismiss runs only
        // if the sheet ended up hidden.
        rt.f_2.b(this.scope, null, 0, new ShopSheetDismissAction(new androidx.compose.material3.f4_2(this.sheetState)), 3).invokeOnCompletion(new SheetDismissFailureHandler(this.sheetState, this.onDismiss));
        return Unit.INSTANCE;
    }
}
