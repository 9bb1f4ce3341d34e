package app.shop2;

/**
 * Turns a Boolean callback into a no-argument action that always passes false.
 */
public final class FalseCallback extends yq.l_2 implements xq.a_2 {

    public final xq.l_2<Boolean, lq.p_2> callback;

    public FalseCallback(xq.l_2<? super Boolean, lq.p_2> callback) {
        super(0);
        this.callback = (xq.l_2<Boolean, lq.p_2>) callback;
    }

    @Override
    public final Object D() {
        xq.l_2<Boolean, lq.p_2> target = this.callback;
        Boolean value = false;
        target.O(value);
        return lq.p_2.a;
    }
}
