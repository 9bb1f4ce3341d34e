/*
 * Completion handler that SortSelectionHandler attaches to its hide job; like DismissSheetOnError,
 * it calls onDismiss after the job ends, with or without a cause, whenever sheetState.b() returns
 * false.
 */
package marketplace.sort.coroutines;

import androidx.compose.material3.f4_2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DismissSheetOnErrorAlt extends Lambda implements xq.l_2 {
    public final f4_2 sheetState;
    public final xq.a_2<Unit> onDismiss;

    @Override
    public final Object O(Object o) {
        Throwable cause = (Throwable) o;
        if (!sheetState.b()) {
            onDismiss.D();
        }
        return Unit.INSTANCE;
    }

    public DismissSheetOnErrorAlt(f4_2 sheetState, xq.a_2<Unit> onDismiss) {
        super(1);
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }
}
