package app.feed.adapters;

import app.recycler2.GlobalSearchExtensionKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run for each load state emitted to the recognitions page. It never suspends, so
 * each state is applied as soon as it arrives.
 */
@DebugMetadata(c = "com.valbemex.client.osiris.globalsearch.viewholder.RecognitionResultsViewHolder$bindTo$3$1", f = "RecognitionResultsViewHolder.kt", l = {}, m = "invokeSuspend")
public final class RecognitionResultsCollector extends rq.i_2 implements xq.p_2 {
    public Object L$0;
    public final RecognitionResultsViewHolder this$0;

    public RecognitionResultsCollector(RecognitionResultsViewHolder $viewHolder, Continuation<? super RecognitionResultsCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = $viewHolder;
    }

    @Override
    public final Continuation<Unit> j(Object value, Continuation<?> continuation) {
        // A fresh instance per emission keeps L$0 bound to that one value, so concurrent runs do
        // not overwrite each other's state.
        RecognitionResultsCollector recognitionResultsCollector = new RecognitionResultsCollector(this.this$0, (Continuation) continuation);
        recognitionResultsCollector.L$0 = value;
        return (Continuation) recognitionResultsCollector;
    }

    @Override
    public final Object l(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // Applies the load state to the page binding, using the adapter's current value. The last
        // argument is 2 here and 3 in CelebrationResultsCollector.
        GlobalSearchExtensionKt.applyLoadState(this.this$0.binding, (androidx.paging.CombinedLoadStates) this.L$0, this.this$0.clickListener.c(), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object r0(Object p1, Object p2) {
        // Binds the emitted value and runs the body at once with Unit as its start result.
        return ((RecognitionResultsCollector) (Object) j((androidx.paging.CombinedLoadStates) p1, (Continuation<?>) (Continuation) p2)).l(Unit.INSTANCE);
    }
}
