package app.shop2;

/**
 * Default for ShoppingMainScreen's omitted pending-points click. Calling it does nothing.
 */
public final class EmptyActionHandler extends yq.l_2 implements xq.a_2 {
    public static final EmptyActionHandler INSTANCE = new EmptyActionHandler();

    public EmptyActionHandler() {
        super(0);
    }

    @Override
    public final Object D() {
        return kotlin.Unit.INSTANCE;
    }
}
