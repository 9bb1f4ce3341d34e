package app.shop2;

/**
 * Forwards to action each time it is invoked. It keeps no other state.
 */
public final class RunCallback extends yq.l_2 implements xq.a_2 {

    public final xq.a_2<lq.p_2> action;

    public RunCallback(xq.a_2<lq.p_2> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object D() {
        xq.a_2<lq.p_2> target = this.action;
        target.D();
        return lq.p_2.a;
    }
}
