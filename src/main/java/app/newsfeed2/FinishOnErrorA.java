package app.newsfeed2;

import kotlin.Unit;

import app.network2.ApiRequest;
import kotlin.jvm.internal.Lambda;

public final class FinishOnErrorA extends Lambda implements xq.l_2 {
    public final ApiRequest finisher;

    public FinishOnErrorA(ApiRequest apiRequest) {
        super(1);
        this.finisher = apiRequest;
    }

    /**
     * The error argument is ignored; the only effect is cancelling the request.
     */
    @Override
    public final Object O(Object error) {
        this.finisher.cancel();
        return Unit.INSTANCE;
    }
}
