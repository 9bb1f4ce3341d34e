/*
 * Tracks a named analytics event. The constructor keeps eventName only when it is a String.
 * execute sends it through the tracker held by the SDK instance, skipping null or empty names.
 */
package seldevel.action;

import java.util.Map;

import app.inject.CartAdapter;

import insights.AnalyticsTracker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import sdk.Appcues;

public final class TrackEventAction implements CartAdapter {
    public final Map<String, Object> properties;
    public final String eventName;

    public TrackEventAction(Map<String, ? extends Object> mapProperties) {
        this.properties = (Map<String, Object>) mapProperties;
        Object value = null;
        if (mapProperties != null) {
            Object raw = mapProperties.get("eventName");
            if (raw != null && (raw instanceof String)) {
                value = raw;
            }
        }
        // A missing or non-string value leaves eventName null.
        this.eventName = (String) value;
    }

    @Override // app.inject.CartAdapter
    public final Object execute(Appcues seldevel, Continuation<? super Unit> continuation) {
        String name = this.eventName;
        // An empty name is skipped as well as a null one. No properties are sent with the event.
        if (!(name == null || name.length() == 0)) {
            ((AnalyticsTracker) seldevel.analyticsTracker.getValue()).track(name, null, true, false);
        }
        return Unit.INSTANCE;
    }
}
