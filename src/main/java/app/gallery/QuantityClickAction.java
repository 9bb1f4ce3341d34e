/*
 * Parameterless action that passes its stored int to the onClick callback when run, so one
 * callback can be bound to different values by building one action per value.
 */
package app.gallery;

import kotlin.jvm.internal.Lambda;

public final class QuantityClickAction extends Lambda implements xq.a_2 {
    public final xq.l_2<Integer, kotlin.Unit> $onClick;
    public final int $value;

    public QuantityClickAction(int value, xq.l_2 onClick) {
        super(0);
        $onClick = onClick;
        $value = value;
    }

    @Override
    public final Object D() {
        // The int is boxed to an Integer because the callback takes an object argument.
        Integer boxedValue = this.$value;
        this.$onClick.O(boxedValue);
        return kotlin.Unit.INSTANCE;
    }
}
