/*
 * Shared do-nothing title callback that Title substitutes when the onTitleClicked bit of its own
 * $default is set. Invoke casts the argument to SecondaryScreenData, rejects null through
 * checkNotNullParameter and returns Unit.
 */
package app.marketplace.shopsheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.shop.SecondaryScreenData;

public final class NoOpOneArgSecond extends Lambda implements Function1 {
    public static final NoOpOneArgSecond INSTANCE = new NoOpOneArgSecond();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SecondaryScreenData) obj, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }

    public NoOpOneArgSecond() {
        super(1);
    }
}
