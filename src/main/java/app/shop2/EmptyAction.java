package app.shop2;

/**
 * No-op action. It holds no state, so one shared INSTANCE is enough.
 */
public final class EmptyAction extends yq.l_2 implements xq.a_2 {

    public static final EmptyAction INSTANCE = new EmptyAction(); // Static instance field

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object D() {
        return kotlin.Unit.INSTANCE;
    }
}
