package app.analytics4;

import builders.PropertyListBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

public final class OpenedAnnouncementEvent extends BaseEvent {

    /**
     * The properties never depend on num: platform "AEXP (Android)" goes through
     * RecognitionTrackingHelper, then team "Mobile".
     */
    public OpenedAnnouncementEvent(int num) {
        eventName = "Opened announcement";

        PropertyListBuilder propertiesBuilder = new PropertyListBuilder(2);
        RecognitionTrackingHelper.addPlatform("platform", "AEXP (Android)", propertiesBuilder);
        propertiesBuilder.addAll(new Pair[]{new Pair<String, String>("team", "Mobile")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
