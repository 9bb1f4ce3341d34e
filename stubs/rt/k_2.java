package rt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for kotlinx.coroutines.CancellableContinuationImpl under its minified name: the
 * constructor takes the resume mode first; u initCancellability, v invokeOnCancellation,
 * r getResult, t resumeWith.
 */
public class k_2<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> implements j_2<T> {
    public k_2(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public void u() {
        initCancellability();
    }

    public void v(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    public Object r() {
        return getResult();
    }
}
