/*
 * The String constructor builds a navigation event named "Order History" with a fixed Navigation
 * value and the caller's platform. The int constructor builds the "Announcement CTA" event from a
 * fixed platform string passed through addPlatform, followed by team "Mobile".
 */
package app.analytics4;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

public final class AnnouncementCtaEvent extends BaseEvent {

    public AnnouncementCtaEvent(String platform) {
        eventName = "Order History";

        properties = MapsKt.mapOf(
                new Pair<String, String>("Navigation", "Order History"),
                new Pair<String, String>("platform", platform)
        );
    }

    public AnnouncementCtaEvent(int num) {
        eventName = "Announcement CTA";

        SpreadBuilder propertiesBuilder = new SpreadBuilder(2);
        // Because the platform goes first, the team entry lands after whatever addPlatform adds.
        RecognitionTrackingHelper.addPlatform("platform", "AEXP (Android)", propertiesBuilder);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("team", "Mobile")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
