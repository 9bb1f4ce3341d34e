/*
 * A shared zero-argument function that does nothing and returns Unit, for places that need a no-op
 * Kotlin callback.
 */
package app.osiris;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnUnitFunction extends Lambda implements Function0 {
    public static final ReturnUnitFunction INSTANCE = new ReturnUnitFunction();

    public ReturnUnitFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
