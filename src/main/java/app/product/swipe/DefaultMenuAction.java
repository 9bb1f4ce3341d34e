/*
 * Zero-argument callback that does nothing and returns Unit; ShopBodyScreen uses the shared
 * INSTANCE in place of onMenuAction when bit 64 of flags is set.
 */
package app.product.swipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultMenuAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultMenuAction INSTANCE = new DefaultMenuAction();

    public DefaultMenuAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
