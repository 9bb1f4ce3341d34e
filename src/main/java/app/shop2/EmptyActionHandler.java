/*
 * Shared no-op zero-argument callback whose D() returns kotlin.Unit; ShoppingMainScreen and
 * PendingPointsLabel put it in place of a defaulted click action.
 */
package app.shop2;

import kotlin.jvm.internal.Lambda;

public final class EmptyActionHandler extends Lambda implements xq.a_2 {
    public static final EmptyActionHandler INSTANCE = new EmptyActionHandler();

    public EmptyActionHandler() {
        super(0);
    }

    @Override
    public final Object D() {
        return kotlin.Unit.INSTANCE;
    }
}
