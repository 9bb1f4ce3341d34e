/*
 * Cancellation callback that cancels the held ApiRequest and ignores the cause it receives;
 * NewsfeedRemoteDataSource registers it through invokeOnCancellation for the comments request.
 */
package app.newsfeed.network;

import app.network2.ApiRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommentsCancelHandler extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object argument) {
        Throwable throwable = (Throwable) argument;
        request.cancel();
        return Unit.INSTANCE;
    }


    public final ApiRequest request;
    public CommentsCancelHandler(ApiRequest request) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.request = request;
    }
}
