/*
 * Behaves the same as TrackAltFunction: wraps an Amplitude instance as a two-argument function
 * that forwards an event type and property map to track. The base class receives the receiver and
 * the method's name and signature; invoke throws on a null event type and returns Unit.
 */
package analytics;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import yq.a_2;

public final class TrackFunction extends a_2 implements Function2<String, Map<String, ? extends Object>, Unit> {
    @Override
    public final Unit invoke(String eventType, Map<String, ? extends Object> eventProperties) {
        Intrinsics.checkNotNullParameter(eventType, "p0");
        // Tracks the event with default event options.
        ((com.amplitude.core.Amplitude) this.y).track(eventType, eventProperties);
        return Unit.INSTANCE;
    }

    public TrackFunction(com.amplitude.core.Amplitude tracker) {
        // The signature string names the three-argument track, while invoke calls the two-argument
        // form.
        super(tracker, com.amplitude.core.Amplitude.class, "track", "track(Ljava/lang/String;Ljava/util/Map;Lcom/amplitude/core/events/EventOptions;)Lcom/amplitude/core/Amplitude;", 8);
    }
}
