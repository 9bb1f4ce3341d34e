/*
 * A one-argument function that reads its argument's int value, discards it and returns Unit. A
 * non-Number argument throws ClassCastException.
 */
package app.osiris;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NumberIgnoringFunction extends Lambda implements Function1 {
    public static final NumberIgnoringFunction INSTANCE = new NumberIgnoringFunction();

    public NumberIgnoringFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
