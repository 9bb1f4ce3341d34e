/*
 * Defines two constructors that each set the inherited event name and parameter map. The String
 * overload records one event carrying only the caller's platform. The int overload records another
 * with fixed origin and platform values.
 */
package app.analytics4;

import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SpreadBuilder;

public final class CommentCounterTileEvent extends AnalyticsEvent {
    public CommentCounterTileEvent(String platform) {
        this.eventName = "Selected recipient search input";
        Pair platformPair = new Pair<>("platform", platform);
        this.parameters = MapsKt.mapOf(new Pair[]{platformPair});
    }

    /**
     * The int argument is not read, and both entries here are literals, so every instance from
     * this overload has the same parameters.
     */
    public CommentCounterTileEvent(int ignored) {
        this.eventName = "Comment Counter Tile";
        SpreadBuilder buffer = new SpreadBuilder(2);
        buffer.addSpread(new Pair[]{new Pair<>("Event origin", "Community Newsfeed")});
        buffer.add(new Pair<>("platform", "AEXP (Android)"));
        Pair[] pairs = new Pair[buffer.size()];
        this.parameters = MapsKt.mapOf((Pair[]) buffer.toArray(pairs));
    }
}
