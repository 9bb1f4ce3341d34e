package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

/**
 * Shared callback whose invocation does nothing and returns kotlin.Unit.INSTANCE.
 */
public final class EmptyAction extends Lambda implements xq.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object D() {
        return kotlin.Unit.INSTANCE;
    }
}
