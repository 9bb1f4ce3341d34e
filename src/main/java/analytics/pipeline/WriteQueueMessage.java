/*
 * Value object pairing an integer message type with an event, built by EventPipeline.enqueue. Two
 * messages are equal when both type and event match. hashCode multiplies EventTypes.ordinal of the
 * type by 31 and adds the event's hash, or zero for a null event. toString shows the type name
 * from AnalyticsUtils.
 */
package analytics.pipeline;

import app.event.EventData;

import enums.EventTypes;

import kotlin.jvm.internal.Intrinsics;

public final class WriteQueueMessage {
    public final int type;
    public final EventData event;

    public WriteQueueMessage(int type, EventData event) {
        this.type = type;
        this.event = event;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WriteQueueMessage)) {
            return false;
        }
        WriteQueueMessage writeQueueMessage = (WriteQueueMessage) other;
        if (this.type != writeQueueMessage.type) {
            return false;
        }
        // areEqual treats two null events as equal.
        return Intrinsics.areEqual(this.event, writeQueueMessage.event);
    }

    public final int hashCode() {
        // Equal messages share type and event, so they hash alike, as hash-based collections
        // require.
        int c2 = EventTypes.ordinal(this.type) * 31;
        EventData eventData = this.event;
        return c2 + (eventData == null ? 0 : eventData.hashCode());
    }

    public final String toString() {
        return "WriteQueueMessage(type=" + AnalyticsUtils.eventTypeName(this.type) + ", event=" + this.event + ")";
    }
}
