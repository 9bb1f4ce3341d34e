package app.newsfeed2;

import lq.p_2;

import app.network2.ApiRequest;

public final class FinishOnErrorB extends yq.l_2 implements xq.l_2 {
    public final ApiRequest finisher;

    public FinishOnErrorB(ApiRequest apiRequest) {
        super(1);
        this.finisher = apiRequest;
    }

    @Override
    public final Object O(Object error) {
        // The error argument is ignored; the only effect is finishing the request.
        this.finisher.finish();
        return p_2.a;
    }
}
