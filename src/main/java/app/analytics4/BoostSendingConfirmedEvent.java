/*
 * Builds analytics event payloads as maps of string keys to values, assembled in constructors that
 * set the inherited eventName and parameters fields. The four-argument overload collects optional
 * entries in a SpreadBuilder, then copies them to an array for MapsKt.mapOf. The int overload
 * produces a one-entry map.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SpreadBuilder;

public final class BoostSendingConfirmedEvent extends AnalyticsEvent {
    public BoostSendingConfirmedEvent(String platform, String eventId, String eventOrigin, String eventType) {
        this.eventName = "Confirmed sending boost";
        SpreadBuilder buffer = new SpreadBuilder(5);
        // Each optional value adds an entry only when it is non-null; otherwise an empty array is
        // spread. With all three null the map holds just platform and team. The capacity of five
        // covers the case where all are present.
        buffer.addSpread((Pair[])(eventId != null ? new Pair[]{new Pair<>("Event ID", eventId)} : new Pair[0]));
        buffer.addSpread((Pair[])(eventOrigin != null ? new Pair[]{new Pair<>("Event origin", eventOrigin)} : new Pair[0]));
        buffer.addSpread((Pair[])(eventType != null ? new Pair[]{new Pair<>("Event type", eventType)} : new Pair[0]));
        buffer.add(new Pair<>("platform", platform));
        buffer.add(new Pair<>("team", "Mobile"));
        Pair[] pairs = new Pair[buffer.size()];
        this.parameters = MapsKt.mapOf((Pair[]) buffer.toArray(pairs));
    }

    /**
     * The int argument is unused and only distinguishes this overload, which records a separate
     * event with a fixed platform label.
     */
    public BoostSendingConfirmedEvent(int ignored) {
        this.eventName = "Selected recognition value";
        Pair platformPair = new Pair<>("platform", "AEXP (Android)");
        this.parameters = MapsKt.mapOf(new Pair[]{platformPair});
    }
}
