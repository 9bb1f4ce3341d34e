/*
 * Base for observe-stage plugins. getType always reports Observe and skipEvent always returns
 * null. attach hands the client to this object through a cast to the imported tracker type.
 * Subclasses implement event and screen tracking by name.
 */
package analytics.pipeline;

import analytics.amplitude.AmplitudeTracker;

import app.event.EventData;

import tracking.AnalyticsClient;

public abstract class ObservePlugin implements Plugin {
    public final Plugin.Type2 type = Plugin.Type2.Observe;

    /**
     * Any subclass that is not the tracker type throws ClassCastException here.
     */
    @Override // analytics.pipeline.Plugin
    public void attach(AnalyticsClient amplitude) {
        ((AmplitudeTracker) this).setAmplitude(amplitude);
    }

    @Override // analytics.pipeline.Plugin
    public final Plugin.Type2 getType() {
        return this.type;
    }

    @Override // analytics.pipeline.Plugin
    public final EventData skipEvent(EventData event) {
        return null;
    }

    public abstract void trackEvent(String name);

    public abstract void trackScreen(String name);
}
