/*
 * Base for destination plugins. attach stores the client and copies it onto an internal plugin
 * timeline. dispatch runs each event through that timeline's Before stage and then its Enrichment
 * stage, and routes the result by event subtype to one of four overridable hooks. The hooks return
 * their input unchanged by default and flush does nothing, so a subclass overrides only what it
 * needs.
 */
package analytics.pipeline;

import app.event.EventData;
import app.event.GroupIdentifyEvent;
import app.event.IdentifyEvent;
import app.event.RevenueEvent;

import tracking.AnalyticsClient;

public abstract class AbstractPlugin implements DestinationPlugin {
    /**
     * Final and true, so the guard in dispatch always passes.
     */
    public final boolean enabled = true;

    public final Plugin.Type2 type = Plugin.Type2.Destination;

    /**
     * Runs this destination's own Before and Enrichment plugins. attach gives it the same client
     * as this plugin.
     */
    public final AudioRecordingHelper timeline = new AudioRecordingHelper();
    public AnalyticsClient amplitude;

    public final AnalyticsClient getAmplitude() {
        return this.amplitude;
    }

    @Override // analytics.pipeline.Plugin
    public void attach(AnalyticsClient amplitude) {
        this.amplitude = amplitude;
        this.timeline.amplitude = amplitude;
    }

    @Override // analytics.pipeline.Plugin
    public final Plugin.Type2 getType() {
        return this.type;
    }

    public final void dispatch(EventData event) {
        if (this.enabled) {
            // Order matters: the Before output is what Enrichment receives.
            EventData enriched = timeline.execute(Plugin.Type2.Before, event);
            EventData processed = timeline.execute(Plugin.Type2.Enrichment, enriched);
            // A null result from the Enrichment stage drops the event without calling any hook.
            if (processed != null) {
                // Subtypes are checked in this order, and any other type falls to processEvent.
                // The hooks' return values are discarded here.
                if (processed instanceof IdentifyEvent) {
                    processIdentify((IdentifyEvent) processed);
                } else if (processed instanceof GroupIdentifyEvent) {
                    processGroupIdentify((GroupIdentifyEvent) processed);
                } else if (processed instanceof RevenueEvent) {
                    processRevenue((RevenueEvent) processed);
                } else {
                    processEvent(processed);
                }
            }
        }
    }

    @Override // analytics.pipeline.Plugin
    public final EventData skipEvent(EventData event) {
        // Always returns null, whatever event is passed.
        return null;
    }

    @Override // analytics.pipeline.DestinationPlugin
    public EventData processEvent(EventData event) {
        return event;
    }

    @Override // analytics.pipeline.DestinationPlugin
    public GroupIdentifyEvent processGroupIdentify(GroupIdentifyEvent event) {
        return event;
    }

    @Override // analytics.pipeline.DestinationPlugin
    public IdentifyEvent processIdentify(IdentifyEvent event) {
        return event;
    }

    @Override // analytics.pipeline.DestinationPlugin
    public RevenueEvent processRevenue(RevenueEvent event) {
        return event;
    }

    @Override // analytics.pipeline.DestinationPlugin
    public void flush() {
    }
}
