// Adapter: Amplitude's track(eventType, eventProperties, options) with its defaults (Kotlin's
// track$default, which Java can't call by name); mask 4 leaves the options out.
package analyticscore;

import java.util.Map;

public final class Amplitude {
    private Amplitude() {
    }

    public static com.amplitude.core.Amplitude trackWithDefaults(com.amplitude.core.Amplitude amplitude,
            String eventType, Map<String, ?> eventProperties, int mask) {
        return amplitude.track(eventType, eventProperties, null);
    }
}
