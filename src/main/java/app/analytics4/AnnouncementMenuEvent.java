/*
 * The int constructor builds the "Announcement menu" event from a fixed platform string handed to
 * addPlatform, then team "Mobile". The String constructor builds a name-pronunciation playback
 * event from the caller's platform and the team.
 */
package app.analytics4;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

public final class AnnouncementMenuEvent extends BaseEvent {

    public AnnouncementMenuEvent(int num) {
        eventName = "Announcement menu";

        SpreadBuilder propertiesBuilder = new SpreadBuilder(2);
        // The platform is added first, so team follows whatever addPlatform puts in the builder.
        RecognitionTrackingHelper.addPlatform("platform", "AEXP (Android)", propertiesBuilder);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("team", "Mobile")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }

    public AnnouncementMenuEvent(String platform) {
        eventName = "Played name pronunciation";

        properties = MapsKt.mapOf(
                new Pair<String, String>("platform", platform),
                new Pair<String, String>("team", "Mobile")
        );
    }
}
