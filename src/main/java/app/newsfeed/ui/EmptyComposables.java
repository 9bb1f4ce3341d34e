/*
 * Exposes emptyLambda, a wrapper made by x0.b_2.c around one shared EmptyContent instance, for
 * callers that need a two-argument content lambda with nothing in it.
 */
package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

/**
 * Composes no UI in either branch; both paths return kotlin.Unit.INSTANCE straight away.
 */
public final class EmptyComposables {
    public static final x0.a_2 emptyLambda = x0.b_2.c(1655345368, EmptyContent.shared, false);

    public static final class EmptyContent extends Lambda implements xq.p_2 {
        public static final EmptyContent shared = new EmptyContent();

        public EmptyContent() {
            super(2);
        }

        @Override
        public final Object r0(Object composerObj, Object changedObj) {
            q0.i_2 composer = (q0.i_2) composerObj;
            // The branches differ only in that y() is called first when bits 0xb read 2 and u() is
            // true.
            if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.u()) {
                composer.y();
                return kotlin.Unit.INSTANCE;
            }
            q0.p1_2 key = q0.f0_2.a;
            return kotlin.Unit.INSTANCE;
        }
    }
}
