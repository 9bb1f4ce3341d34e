package rq;

import kotlin.coroutines.Continuation;

/**
 * Adapter for kotlin.coroutines.jvm.internal.ContinuationImpl under its minified name: subclasses
 * override {@code l} for invokeSuspend.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c_2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    public abstract Object l(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }
}
