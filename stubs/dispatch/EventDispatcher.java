// Adapter: Amplitude's track(event, options, callback) with its defaults (Kotlin's track$default,
// which Java can't call by name); mask 4 leaves the callback out.
package dispatch;

import com.amplitude.core.Amplitude;
import com.amplitude.core.events.BaseEvent;
import com.amplitude.core.events.EventOptions;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static Amplitude dispatch(Amplitude client, BaseEvent event, EventOptions options, int mask) {
        return client.track(event, options, null);
    }
}
