/*
 * The one-argument constructor builds an event named "$identify". Its map holds only what
 * RecognitionTrackingHelper.addPlatform adds for the key "isAxpEnabled". The four-argument
 * constructor builds an unreaction event from three optional fields, a fixed platform string and
 * an optional team. It has the same shape as the four-argument AddedRecognitionRecipientEvent
 * constructor. Both constructors gather pairs in a SpreadBuilder in order and turn them into a map
 * with MapsKt.mapOf.
 */
package app.analytics4;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

public final class IdentifyEvent extends BaseEvent {

    public IdentifyEvent(String isAxpEnabled) {
        eventName = "$identify";

        // The capacity 38 only presizes the builder. Each addSpread of an empty array adds no
        // pair, so the size of the resulting map depends on addPlatform alone.
        SpreadBuilder propertiesBuilder = new SpreadBuilder(38);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        // The caller's isAxpEnabled string is passed as the value under the key "isAxpEnabled",
        // through the same helper the other events use for platform.
        RecognitionTrackingHelper.addPlatform("isAxpEnabled", isAxpEnabled, propertiesBuilder);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        propertiesBuilder.addSpread(new Pair[0]);
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }

    /**
     * Every argument may be null, and each null leaves its key out. With all four null, the map
     * holds only addPlatform's entries for the fixed platform string.
     */
    public IdentifyEvent(@Nullable String eventID, @Nullable String eventOrigin, @Nullable String eventType, @Nullable String team) {
        eventName = "Unreacted to event";

        Pair[] eventIDProp;
        if (eventID != null) {
            eventIDProp = new Pair[]{new Pair<String, String>("Event ID", eventID)};
        } else {
            eventIDProp = new Pair[0];
        }

        Pair[] eventOriginProp;
        if (eventOrigin != null) {
            eventOriginProp = new Pair[]{new Pair<String, String>("Event origin", eventOrigin)};
        } else {
            eventOriginProp = new Pair[0];
        }

        Pair[] eventTypeProp;
        if (eventType != null) {
            eventTypeProp = new Pair[]{new Pair<String, String>("Event type", eventType)};
        } else {
            eventTypeProp = new Pair[0];
        }

        SpreadBuilder propertiesBuilder = new SpreadBuilder(5);
        propertiesBuilder.addSpread(eventIDProp);
        propertiesBuilder.addSpread(eventOriginProp);
        propertiesBuilder.addSpread(eventTypeProp);
        RecognitionTrackingHelper.addPlatform("platform", "AEXP (Android)", propertiesBuilder);
        // A non-null team such as "Mobile" adds one team entry after the platform entries, while a
        // null team adds nothing.
        propertiesBuilder.addSpread((team != null ? new Pair[]{new Pair<String, String>("team", team)} : new Pair[0]));
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
