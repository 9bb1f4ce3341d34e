/*
 * Discards its Boolean argument and returns Unit; ToolbarForMode uses the shared INSTANCE as its
 * default action callback, and a null argument throws on unboxing.
 */
package app.product.swipe;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreBooleanAction extends Lambda implements Function1 {
    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    public IgnoreBooleanAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
