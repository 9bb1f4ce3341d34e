/*
 * Holds the suspended state of Timeline.processEventMessage between its suspension points. The
 * fields keep the local values that call needs again on resumption, and label records where it
 * stopped.
 */
package tracking;

import app.event.EventData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.amplitude.android.Timeline", f = "Timeline.kt", l = {65, 66, 71, 75, 79, 81, 110}, m = "processEventMessage")
public final class TimelineProcessEventContinuation extends ContinuationImpl {
    public Timeline currentTimeline;
    public EventData eventMessage;
    public int label;
    // The Timeline whose processEventMessage is resumed; it is fixed at construction.
    public final Timeline outerTimeline;
    public Iterable pendingItems;
    public long spilledLong;
    public int spilledInt;
    public Object result;

    public TimelineProcessEventContinuation(Timeline timeline, Continuation<? super TimelineProcessEventContinuation> continuation) {
        super((Continuation) continuation);
        this.outerTimeline = timeline;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before this same continuation re-enters processEventMessage
        // with a null event, so the resumed call works from the saved fields.
        this.label |= 0x80000000;
        return Timeline.processEventMessage(this.outerTimeline, (EventData) null, this);
    }
}
