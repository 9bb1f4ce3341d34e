// Stand-in for the timeline of a copied destination plugin (Amplitude's com.amplitude.core.platform.Timeline over the
// copies' Plugin and EventData): no copy adds a plugin to it, so each stage hands the event on unchanged.
package analytics.pipeline;

import app.event.EventData;

import tracking.AnalyticsClient;

public final class AudioRecordingHelper {
    public AnalyticsClient amplitude;

    public EventData execute(Plugin.Type2 type, EventData event) {
        return event;
    }
}
