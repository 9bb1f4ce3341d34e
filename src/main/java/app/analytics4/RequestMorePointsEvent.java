/*
 * Defines two constructors that set the inherited event name and parameter map. The String
 * overload records a points request with a fixed origin, and the int overload records a different
 * event with a fixed platform label.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SpreadBuilder;

public final class RequestMorePointsEvent extends AnalyticsEvent {
    public RequestMorePointsEvent(String platform) {
        this.eventName = "Request more points";
        SpreadBuilder buffer = new SpreadBuilder(2);
        buffer.addSpread(new Pair[]{new Pair<>("Event origin", "Request more points")});
        buffer.add(new Pair<>("platform", platform));
        // The array passed to toArray is sized to the builder, so it is filled exactly before
        // mapOf builds the map.
        this.parameters = MapsKt.mapOf((Pair[])buffer.toArray(new Pair[buffer.size()]));
    }

    /**
     * The int argument is never read; it only selects this overload.
     */
    public RequestMorePointsEvent(int ignored) {
        this.eventName = "Cleared recipient search input";
        Pair platformPair = new Pair<>("platform", "AEXP (Android)");
        this.parameters = MapsKt.mapOf(new Pair[]{platformPair});
    }
}
