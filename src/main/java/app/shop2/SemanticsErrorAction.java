/*
 * A one-argument function for a semantics receiver: it rejects a null receiver, reads the current
 * h4 value from state.b and, only when that value is null, sets a2.r_2.m on the receiver to Unit.
 */
package app.shop2;

import androidx.compose.material3.h4;
import androidx.compose.material3.p4_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SemanticsErrorAction extends Lambda implements xq.l_2 {

    public final p4_2 state;

    public SemanticsErrorAction(p4_2 sheetStateHolder) {
        super(1);
        state = sheetStateHolder;
    }

    @Override
    public final Object O(Object obj) {
        a2.y_2 semanticsPropertyReceiver = (a2.y_2) obj;
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        
        // state.b is read through getValue on every call, so the outcome follows the holder's
        // current value rather than a value fixed at construction.
        h4 sheetValue = (h4) this.state.b.getValue();
        
        // The semantics property is set only while no sheet value is present
        if (sheetValue == null) {
             kotlin.reflect.KProperty<Object>[] delegatedProperties = a2.v_2.a;
             semanticsPropertyReceiver.f(a2.r_2.m, kotlin.Unit.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
