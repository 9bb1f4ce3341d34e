/*
 * A stateless no-argument function that does nothing and returns Unit, for places that need a
 * callback but no action.
 */
package app.osiris;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoNothingAction extends Lambda implements Function0 {
    public static final DoNothingAction INSTANCE;

    static {
        // Created once when the class loads; callers share this instance.
        INSTANCE = new DoNothingAction();
    }

    public DoNothingAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
