/*
 * EventData subclass whose type is the public eventName field, initially "$identify".
 */
package app.event;

public final class IdentifyEvent extends EventData {


    public String eventName = "$identify";

    @Override
    public final String getEventType() {
        return eventName;
    }
}
