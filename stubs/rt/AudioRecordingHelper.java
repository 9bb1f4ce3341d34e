package rt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines.CancellableContinuationImpl under an invented name (resume mode first; context is the delegate's). */
public final class AudioRecordingHelper<T> extends k_2<T> {
    public final CoroutineContext context;

    public AudioRecordingHelper(int resumeMode, Continuation<? super T> delegate) {
        super(resumeMode, delegate);
        this.context = delegate.getContext();
    }
}
