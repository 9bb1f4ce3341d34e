/*
 * Another shared zero-argument function that does nothing and returns Unit; it behaves exactly
 * like ReturnUnitFunction.
 */
package app.osiris;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnUnitFunctionAlt extends Lambda implements Function0 {
    public static final ReturnUnitFunctionAlt INSTANCE = new ReturnUnitFunctionAlt();

    public ReturnUnitFunctionAlt() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
