/*
 * Zero-argument function that reads a captured state's current value on every call and returns it
 * as a float.
 */
package app.newsfeed.ui;

import xq.a_2;

import kotlin.jvm.internal.Lambda;

public final class FloatStateGetter extends Lambda implements a_2 {
    public final le.h_2 valueState;

    @Override
    public final Object D() {
        return ((Number) this.valueState.getValue()).floatValue();
    }

    public FloatStateGetter(le.h_2 valueState) {
        super(0);
        this.valueState = valueState;
    }
}
