/*
 * Shared no-op one-argument callback: O() casts its argument to String, throws through
 * checkNotNullParameter if that is null, and otherwise returns kotlin.Unit; SearchTextField uses
 * it as its default search action.
 */
package app.shop2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringHandler extends Lambda implements xq.l_2 {
    public static final EmptyStringHandler INSTANCE = new EmptyStringHandler();

    @Override
    public final Object O(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return kotlin.Unit.INSTANCE;
    }

    public EmptyStringHandler() {
        super(1);
    }
}
