/*
 * A shared, stateless one-argument function: it casts its argument to a2.y_2, rejects a null
 * receiver through Intrinsics under the name "$this$semantics", passes the receiver to a2.v_2.d
 * and returns Unit.
 */
package app.shop2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSemanticsLambda extends Lambda implements xq.l_2 {

    public static final ClearSemanticsLambda INSTANCE = new ClearSemanticsLambda(); // Static instance field

    public ClearSemanticsLambda() {
        super(1);
    }

    @Override
    public final Object O(Object obj) {
        a2.y_2 semanticsPropertyReceiver = (a2.y_2) obj;
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        a2.v_2.d(semanticsPropertyReceiver);
        return kotlin.Unit.INSTANCE;
    }
}
