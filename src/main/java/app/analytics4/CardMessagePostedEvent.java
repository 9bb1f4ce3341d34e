/*
 * Builds one analytics event whose parameters fix the event origin and team and take the platform
 * from the caller, copied out of a SpreadBuilder into a map.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SpreadBuilder;

public final class CardMessagePostedEvent extends AnalyticsEvent {
    public CardMessagePostedEvent(String platform) {
        this.eventName = "Posted card message";
        SpreadBuilder buffer = new SpreadBuilder(3);
        buffer.addSpread(new Pair[]{new Pair<>("Event origin", "Celebration card landing page")});
        buffer.add(new Pair<>("platform", platform));
        buffer.add(new Pair<>("team", "Mobile"));
        // toArray copies the builder's entries into an array of exactly its size, which mapOf then
        // turns into a map that keeps insertion order.
        Pair[] pairs = new Pair[buffer.size()];
        this.parameters = MapsKt.mapOf((Pair[]) buffer.toArray(pairs));
    }
}
