package rq;

import kotlin.coroutines.Continuation;

/**
 * Adapter for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name: subclasses
 * override {@code l} for invokeSuspend and {@code j} for create(value, completion). It is the
 * SuspendLambda's ContinuationImpl with its arity and SuspendFunction marker, without the generic
 * FunctionBase, since each subclass names its xq function interface raw.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public abstract Object l(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }

    public Continuation<?> j(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) j(value, completion);
    }
}
