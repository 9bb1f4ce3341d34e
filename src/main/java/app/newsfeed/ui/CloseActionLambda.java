package app.newsfeed.ui;

/**
 * Forwards a click to $onClose and returns Unit.
 */
public final class CloseActionLambda extends yq.l_2 implements xq.a_2 {
    public final xq.a_2<lq.p_2> $onClose;

    public CloseActionLambda(xq.a_2<lq.p_2> onClose) {
        super(0);
        this.$onClose = onClose;
    }

    @Override // xq.a_2
    public final Object D() {
        this.$onClose.D();
        return lq.p_2.a;
    }
}
