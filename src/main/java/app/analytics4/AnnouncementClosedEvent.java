/*
 * Builds analytics events by setting the inherited eventName and parameters fields in its
 * constructors. Each overload records a different event, so the constructor that runs decides both
 * the event name and what goes into the map.
 */
package app.analytics4;

import params.PlatformParams;
import tracking.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SpreadBuilder;

public final class AnnouncementClosedEvent extends AnalyticsEvent {
    /**
     * The int argument only selects this overload and is never read. The platform entry goes
     * through PlatformParams.addPlatform, then a fixed team entry is spread in after it. The
     * capacity of two sizes the builder for these two entries.
     */
    public AnnouncementClosedEvent(int ignored) {
        this.eventName = "Close announcement";
        SpreadBuilder buffer = new SpreadBuilder(2);
        PlatformParams.addPlatform("platform", "AEXP (Android)", buffer);
        buffer.addSpread(new Pair[]{new Pair<>("team", "Mobile")});
        Pair[] pairs = new Pair[buffer.size()];
        this.parameters = MapsKt.mapOf((Pair[]) buffer.toArray(pairs));
    }

    /**
     * Records a different event name from the other overload, with a fixed Navigation entry
     * followed by the caller's platform.
     */
    public AnnouncementClosedEvent(String platform) {
        this.eventName = "Resources";
        Pair navigationPair = new Pair<>("Navigation", "Resources");
        Pair platformPair = new Pair<>("platform", platform);
        this.parameters = MapsKt.mapOf(navigationPair, platformPair);
    }
}
