/*
 * One-argument callback that unboxes its Boolean, ignores it and runs onDismiss, so true and false
 * trigger the same dismissal; a null argument throws on unboxing.
 */
package app.dialog;

import kotlin.jvm.internal.Lambda;

public final class DismissLambda extends Lambda implements xq.l_2 {
    public final xq.a_2<kotlin.Unit> $onDismiss;

    public DismissLambda(xq.a_2<kotlin.Unit> function0) {
        super(1);
        this.$onDismiss = function0;
    }

    @Override
    public final Object O(Object obj) {
        ((Boolean) obj).booleanValue();
        this.$onDismiss.D();
        return kotlin.Unit.INSTANCE;
    }
}
