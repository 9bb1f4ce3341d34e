/*
 * A stateless one-argument function, shared through INSTANCE, that checks its receiver is not null
 * and returns Unit without setting anything on that receiver.
 */
package unnamed;

import a2.y_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSemanticsLambda extends Lambda implements xq.l_2 {
    public static final ClearSemanticsLambda INSTANCE = new ClearSemanticsLambda();

    @Override
    public final Object O(Object receiver) {
        Intrinsics.checkNotNullParameter((y_2) receiver, "$this$clearAndSetSemantics");
        return Unit.INSTANCE;
    }

    public ClearSemanticsLambda() {
        super(1);
    }
}
