/*
 * Contract for every pipeline plugin: attach to a client, report a stage through Type2, and answer
 * skipEvent.
 */
package analytics.pipeline;

import app.event.EventData;

import tracking.AnalyticsClient;

public interface Plugin {
    void attach(AnalyticsClient amplitude);

    Plugin.Type2 getType();

    EventData skipEvent(EventData event);

    /**
     * Stage kinds. AbstractPlugin runs Before and then Enrichment, and reports itself as
     * Destination.
     */
    enum Type2 {
        Before,
        Enrichment,
        Destination,
        Utility,
        Observe;
    }
}
