package app.shop2;

/**
 * Completion handler that runs onSuccess and then onFailure on every completion. Its argument is
 * ignored.
 */
public final class CompletionCallbacks extends yq.l_2 implements xq.l_2 {

    public final xq.a_2<lq.p_2> onFailure;

    public final xq.a_2<lq.p_2> onSuccess;

    public CompletionCallbacks(xq.a_2<lq.p_2> onSuccess, xq.a_2<lq.p_2> onFailure) {
        super(1);
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object O(Object obj) {
        this.onSuccess.D();
        this.onFailure.D();
        return lq.p_2.a;
    }
}
