/*
 * A two-argument function that calls ProductActionSheetKt.ProductActionSheetContent again with the
 * five values captured at construction: the dismiss, edit and remove callbacks, a coroutine scope
 * and an f4_2 sheet state. The composer comes from the first argument, the flags from $changed
 * with bit 0 set, and the second argument is ignored.
 */
package app.shop2;

import androidx.compose.material3.f4_2;
import kotlin.jvm.internal.Lambda;

public final class ComposableInvoker extends Lambda implements xq.p_2 {

    public final xq.a_2<kotlin.Unit> onDismiss;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f4_2 sheetState;
    public final xq.a_2<kotlin.Unit> onEdit;
    public final xq.a_2<kotlin.Unit> onRemove;
    public final int $changed;

    /**
     * The constructor's parameter order differs from both the field order and the order used in
     * r0, so callers must pass the flags first and the scope last.
     */
    public ComposableInvoker(int changed, f4_2 sheetState, xq.a_2 onDismiss, xq.a_2 onEdit, xq.a_2 onRemove, kotlinx.coroutines.CoroutineScope coroutineScope) {
        super(2);
        this.onDismiss = onDismiss;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.$changed = changed;
    }

    @Override
    public final Object r0(Object composer, Object obj) {
        final xq.a_2<kotlin.Unit> onDismissLocal = this.onDismiss;
        final kotlinx.coroutines.CoroutineScope scopeLocal = this.scope;
        final f4_2 sheetStateLocal = this.sheetState;
        final xq.a_2<kotlin.Unit> onEditLocal = this.onEdit;
        final xq.a_2<kotlin.Unit> onRemoveLocal = this.onRemove;

        // Flags go first and the scope last here, following ProductActionSheetContent's parameter
        // order rather than the field order.
        ProductActionSheetKt.ProductActionSheetContent(
            androidx.appcompat.widget.l_2.I(ComposableInvoker.this.$changed | 1),
            sheetStateLocal, (q0.i_2) composer, onDismissLocal, onEditLocal, onRemoveLocal, scopeLocal);
        
        return kotlin.Unit.INSTANCE;
    }
}
