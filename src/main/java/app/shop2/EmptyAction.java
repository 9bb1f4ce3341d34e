/*
 * A shared no-argument action that does nothing and returns Unit, usable wherever a callback is
 * required but no work is needed.
 */
package app.shop2;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements xq.a_2 {

    public static final EmptyAction INSTANCE = new EmptyAction(); // Static instance field

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object D() {
        return kotlin.Unit.INSTANCE;
    }
}
