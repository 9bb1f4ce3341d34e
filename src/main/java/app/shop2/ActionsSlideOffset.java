/*
 * Doubles the integer it is given, so 56 becomes 112. ProductActions passes it into the visibility
 * setup of its action row.
 */
package app.shop2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionsSlideOffset extends Lambda implements Function1 {
    public static final ActionsSlideOffset INSTANCE = new ActionsSlideOffset();

    @Override
    public final Object invoke(Object fullHeight) {
        return ((Number) fullHeight).intValue() * 2;
    }

    public ActionsSlideOffset() {
        super(1);
    }
}
