package app.newsfeed.ui;

public final class InvokeIfPresentAction extends yq.l_2 implements xq.a_2 {
    public final xq.a_2<kotlin.Unit> $onClick;

    @Override
    public final Object D() {
        xq.a_2<kotlin.Unit> onClick = $onClick;
        // A null onClick makes this a no-op, so callers may omit the callback.
        if (onClick != null) {
            onClick.D();
        }
        return kotlin.Unit.INSTANCE;
    }

    public InvokeIfPresentAction(xq.a_2<kotlin.Unit> onClick) {
        super(0);
        $onClick = onClick;
    }
}
