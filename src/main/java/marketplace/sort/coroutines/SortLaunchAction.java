/*
 * Close action for the sort toolbar: it starts a ShopSortSheetFirstEffect job in scope via
 * rt.f_2.b and attaches DismissSheetOnError, so onDismiss runs once that job completes if
 * sheetState.b() is false.
 */
package marketplace.sort.coroutines;

import androidx.compose.material3.f4_2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;

public final class SortLaunchAction extends Lambda implements xq.a_2 {
    public final CoroutineScope scope;
    public final f4_2 sheetState;
    public final xq.a_2<Unit> onDismiss;

    @Override
    public final Object D() {
        f4_2 state = sheetState;
        ShopSortSheetFirstEffect effect = new ShopSortSheetFirstEffect(state, null);
        // D() returns as soon as the completion handler is attached; it does not wait for the job.
        rt.f_2.b(scope, null, 0, effect, 3).invokeOnCompletion(new DismissSheetOnError(state, onDismiss));
        return Unit.INSTANCE;
    }

    public SortLaunchAction(f4_2 sheetState, xq.a_2 onDismiss, CoroutineScope scope) {
        super(0);
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }
}
