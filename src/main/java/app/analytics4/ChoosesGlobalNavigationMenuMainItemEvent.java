/*
 * The two-argument constructor records choosing a main item of the global navigation menu, with
 * fixed origin, level and type values around the caller's label and platform. The five-argument
 * constructor sets an event-comment name. It builds its map from four optional fields, followed by
 * plain platform and team entries. Both collect pairs in a SpreadBuilder and convert them with
 * MapsKt.mapOf, which keeps insertion order.
 */
package app.analytics4;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

/**
 * Tracked when choosing a global navigation menu main item
 */
public final class ChoosesGlobalNavigationMenuMainItemEvent extends BaseEvent {

    public ChoosesGlobalNavigationMenuMainItemEvent(String platform, String label) {
        eventName = "Chooses a global navigation menu main item";

        // The number is only the builder's starting capacity; it does not limit how many pairs are
        // added.
        SpreadBuilder propertiesBuilder = new SpreadBuilder(6);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Event origin", "Catalog homepage global navigation menu")});
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Label", label)});
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Level", "Navigation Menu")});
        // Here the platform goes through addPlatform, whereas the five-argument constructor adds
        // it directly as a plain pair.
        RecognitionTrackingHelper.addPlatform("platform", platform, propertiesBuilder);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("team", "Mobile")});
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Type", "Main menu")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }

    public ChoosesGlobalNavigationMenuMainItemEvent(String platform, @Nullable String commentOrigin, @Nullable String eventID, @Nullable String eventOrigin, @Nullable String eventType) {
        eventName = "Posted event comment";

        // Each optional field becomes a one-pair array or an empty one. For example, with only
        // eventID "42" given, the map holds Event ID, platform and team, three entries in that
        // order.
        Pair[] commentOriginProp;
        if (commentOrigin != null) {
            commentOriginProp = new Pair[]{new Pair<String, String>("Comment origin", commentOrigin)};
        } else {
            commentOriginProp = new Pair[0];
        }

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

        SpreadBuilder propertiesBuilder = new SpreadBuilder(6);
        propertiesBuilder.addSpread(commentOriginProp);
        propertiesBuilder.addSpread(eventIDProp);
        propertiesBuilder.addSpread(eventOriginProp);
        propertiesBuilder.addSpread(eventTypeProp);
        // Because the platform is added directly with add, the "platform" key holds the caller's
        // value unchanged.
        propertiesBuilder.add(new Pair<String, String>("platform", platform));
        propertiesBuilder.add(new Pair<String, String>("team", "Mobile"));
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
