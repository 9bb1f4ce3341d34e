/*
 * One-argument callback that rejects a null string through checkNotNullParameter and otherwise
 * ignores it; ShopBodyScreen uses the shared INSTANCE for onSearchChanged when bit 128 of flags is
 * set.
 */
package app.product.swipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultSearchAction extends Lambda<Unit> implements Function1<String, Unit> {
    public static final DefaultSearchAction INSTANCE = new DefaultSearchAction();

    public DefaultSearchAction() {
        super(1);
    }

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
