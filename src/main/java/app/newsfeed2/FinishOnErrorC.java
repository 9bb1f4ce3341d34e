package app.newsfeed2;

import kotlin.Unit;

import app.network2.ApiRequest;
import kotlin.jvm.internal.Lambda;

public final class FinishOnErrorC extends Lambda implements xq.l_2 {
    public final ApiRequest finisher;

    public FinishOnErrorC(ApiRequest apiRequest) {
        super(1);
        this.finisher = apiRequest;
    }

    @Override
    public final Object O(Object error) {
        // The error argument is ignored; the only effect is cancelling the request.
        this.finisher.cancel();
        return Unit.INSTANCE;
    }
}
