/*
 * Wraps a single EventData as a queue message, and hands equality, hashing and the string form to
 * the wrapped event.
 */
package tracking;

import app.event.EventData;

import kotlin.jvm.internal.Intrinsics;

public final class EventQueueMessage {

    public final EventData event;

    public EventQueueMessage(EventData eventData) {
        this.event = eventData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventQueueMessage)) {
            return false;
        }
        EventQueueMessage eventQueueMessage = (EventQueueMessage) obj;
        // Two messages are equal exactly when their events are equal, with null matching null.
        if (Intrinsics.areEqual(this.event, eventQueueMessage.event)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "EventQueueMessage(event=" + this.event + ")";
    }
}
