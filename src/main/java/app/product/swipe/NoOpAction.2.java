package app.product.swipe;

/**
 * The default onClick for WishListItemRow when bit 4 of defaults is set.
 */
public final class NoOpAction extends yq.l_2 implements xq.a_2<lq.p_2> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final lq.p_2 D() {
        return lq.p_2.a;
    }
}
