/*
 * The String constructor records starting a recognition with only the caller's platform as a plain
 * pair. The int constructor sets an announcements-list event name. It builds its map from a fixed
 * platform string passed to addPlatform, then team "Mobile".
 */
package app.analytics4;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

public final class InitiateRecognitionEvent extends BaseEvent {

    public InitiateRecognitionEvent(String platform) {
        eventName = "Initiate Recognition";

        properties = MapsKt.mapOf(new Pair[]{
                new Pair<String, String>("platform", platform)
        });
    }

    public InitiateRecognitionEvent(int num) {
        eventName = "View all announcements";

        SpreadBuilder propertiesBuilder = new SpreadBuilder(2);
        RecognitionTrackingHelper.addPlatform("platform", "AEXP (Android)", propertiesBuilder);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("team", "Mobile")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
