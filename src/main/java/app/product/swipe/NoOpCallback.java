/*
 * A zero-argument callback whose invoke does nothing and returns Unit; StarToggleIcon uses the
 * shared INSTANCE when its onClick is defaulted.
 */
package app.product.swipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
