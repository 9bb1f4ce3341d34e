// Adapter: Amplitude's event (com.amplitude.core.events.BaseEvent) under the second name the
// tracking plan's events extend; they set eventName and parameters, the event properties.
package tracking;

import java.util.Map;

public class AnalyticsEvent extends events.BaseEvent {
    public Map<String, Object> parameters;

    @Override
    public boolean isValid() {
        if (properties == null) {
            properties = parameters;
        }
        return super.isValid();
    }
}
