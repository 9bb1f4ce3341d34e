package coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * kotlinx.coroutines.CancellableContinuationImpl under an invented name (resume mode first):
 * prepare is initCancellability, onCancel invokeOnCancellation.
 */
public class PendingContinuationImpl<T> extends rt.k_2<T> implements PendingContinuation<T> {
    public PendingContinuationImpl(int resumeMode, Continuation<? super T> delegate) {
        super(resumeMode, delegate);
    }

    public void prepare() {
        initCancellability();
    }

    public void onCancel(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }
}
