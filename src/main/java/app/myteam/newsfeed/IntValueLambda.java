/*
 * Shared one-argument function that unboxes a Number to its int value; the newsfeed list passes it
 * alongside the event count.
 */
package app.myteam.newsfeed;

import kotlin.jvm.internal.Lambda;

public final class IntValueLambda extends Lambda implements xq.l_2 {
    public static final IntValueLambda INSTANCE = new IntValueLambda();

    public IntValueLambda() {
        super(1);
    }

    @Override
    public final Object O(Object o) {
        return ((Number) o).intValue();
    }
}
