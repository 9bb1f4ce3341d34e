/*
 * A shared no-argument action that does nothing and returns Unit; MenuScreen passes INSTANCE to
 * its toolbar as the fifth argument.
 */
package app.marketplace.shopsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override // xq.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
