/*
 * Records opening an announcement. Its map holds whatever addPlatform adds for a fixed platform
 * string, followed by team "Mobile", in builder order.
 */
package app.analytics4;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

public final class OpenedAnnouncementEvent extends BaseEvent {

    public OpenedAnnouncementEvent(int num) {
        eventName = "Opened announcement";

        SpreadBuilder propertiesBuilder = new SpreadBuilder(2);
        RecognitionTrackingHelper.addPlatform("platform", "AEXP (Android)", propertiesBuilder);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("team", "Mobile")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
