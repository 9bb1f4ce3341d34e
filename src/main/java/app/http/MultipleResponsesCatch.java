/*
 * Handles an error caught from a response flow: it takes the collector, the throwable and a
 * continuation, and rethrows the error, keeping an ApolloException as it is and wrapping any other
 * cause in ApolloNetworkException with a fixed message.
 */
package app.http;


import com.apollographql.apollo3.exception.ApolloException;
import com.apollographql.apollo3.exception.ApolloNetworkException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.apollographql.apollo3.network.http.HttpNetworkTransport$multipleResponses$2", f = "HttpNetworkTransport.kt", l = {}, m = "invokeSuspend")
public final class MultipleResponsesCatch extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke on a fresh instance before invokeSuspend reads it.
    public Throwable error;

    public MultipleResponsesCatch(Continuation<? super MultipleResponsesCatch> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) collector;
        Throwable cause = (Throwable) throwable;
        Continuation completion = (Continuation) continuation;
        MultipleResponsesCatch multipleResponsesCatch = new MultipleResponsesCatch(completion);
        multipleResponsesCatch.error = cause;
        // invokeSuspend always ends by throwing, so the error leaves invoke from this call.
        multipleResponsesCatch.invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows first if result carries a failure, so a resumed failure takes precedence over
        // the stored error.
        kotlin.ResultKt.throwOnFailure(result);
        Throwable cause = this.error;
        // Exceptions of the base type pass through, anything else gets wrapped
        throw cause instanceof ApolloException ? (ApolloException) cause : new ApolloNetworkException("Error while reading JSON response", cause);
    }
}
