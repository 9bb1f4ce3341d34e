package app.newsfeed.ui;

/**
 * Shared callback whose invocation does nothing and returns kotlin.Unit.INSTANCE.
 */
public final class EmptyAction extends yq.l_2 implements xq.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object D() {
        return kotlin.Unit.INSTANCE;
    }
}
