/*
 * A two-argument function that calls ProductActionSheetKt.RemoveProductSection again with the
 * coroutine scope, f4_2 sheet state and dismiss callback captured at construction. It passes the
 * composer it receives as its first argument and its stored $changed with bit 0 set; the second
 * argument is ignored and the result is Unit.
 */
package app.shop2;

import androidx.compose.material3.f4_2;
import kotlin.jvm.internal.Lambda;

public final class ComposableDelegate extends Lambda implements xq.p_2 {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final f4_2 sheetState;
    public final xq.a_2<kotlin.Unit> onDismiss;
    public final int $changed;

    public ComposableDelegate(kotlinx.coroutines.CoroutineScope coroutineScope, f4_2 state, xq.a_2<kotlin.Unit> onDismiss, int changed) {
        super(2);
        scope = coroutineScope;
        sheetState = state;
        this.onDismiss = onDismiss;
        this.$changed = changed;
    }

    @Override
    public final Object r0(Object composer, Object obj) {
        final kotlinx.coroutines.CoroutineScope scopeLocal = this.scope;
        final f4_2 sheetStateLocal = this.sheetState;
        final xq.a_2<kotlin.Unit> onDismissLocal = this.onDismiss;

        // $changed | 1 turns bit 0 on before the value goes through l_2.I, so a stored 6 is passed
        // in as 7.
        ProductActionSheetKt.RemoveProductSection(scopeLocal, sheetStateLocal, onDismissLocal, (q0.i_2) composer,
            androidx.appcompat.widget.l_2.I(ComposableDelegate.this.$changed | 1));
        
        return kotlin.Unit.INSTANCE;
    }
}
