/*
 * The one-argument constructor tracks adding a recognition recipient with just the caller's
 * platform as a plain pair. The four-argument constructor sets a different event name. It builds
 * its map from up to three optional event fields, a platform entry and an optional team. Each
 * nullable argument becomes either a one-pair array or an empty one, so an absent value drops out
 * of the map instead of mapping to null.
 */
package app.analytics4;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

/**
 * Tracked when adding a recognition recipient
 */
public final class AddedRecognitionRecipientEvent extends BaseEvent {

    public AddedRecognitionRecipientEvent(String platform) {
        eventName = "Added recognition recipient";

        properties = MapsKt.mapOf(new Pair[]{
                new Pair<String, String>("platform", platform)
        });
    }

    /**
     * Every argument may be null. With all of them null, the map holds only what addPlatform adds
     * for the fixed platform string.
     */
    public AddedRecognitionRecipientEvent(@Nullable String eventID, @Nullable String eventOrigin, @Nullable String eventType, @Nullable String team) {
        eventName = "Opened 'Who has Reacted' list";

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
        // The platform value here is fixed rather than taken from an argument.
        RecognitionTrackingHelper.addPlatform("platform", "AEXP (Android)", propertiesBuilder);
        // Team follows the same null-to-empty rule inline, and there is no "Mobile" default, so a
        // null team leaves the key out.
        propertiesBuilder.addSpread((team != null ? new Pair[]{new Pair<String, String>("team", team)} : new Pair[0]));
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
