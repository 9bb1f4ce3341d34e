/*
 * A third shared zero-argument no-op function that returns Unit and matches the other two in
 * behaviour.
 */
package app.osiris;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnUnitFunctionThree extends Lambda implements Function0 {
    public static final ReturnUnitFunctionThree INSTANCE = new ReturnUnitFunctionThree();

    public ReturnUnitFunctionThree() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
