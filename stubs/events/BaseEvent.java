// Adapter: Amplitude's event (com.amplitude.core.events.BaseEvent) under the name the tracking
// plan's events extend: they set eventName and properties, which stand for the event type and
// the event properties.
package events;

import java.util.Map;

public class BaseEvent extends com.amplitude.core.events.BaseEvent {
    public String eventName;
    public Map<String, Object> properties;

    @Override
    public String getEventType() {
        return eventName;
    }

    @Override
    public boolean isValid() {
        if (properties != null && getEventProperties() == null) {
            setEventProperties(properties);
        }
        return super.isValid();
    }
}
