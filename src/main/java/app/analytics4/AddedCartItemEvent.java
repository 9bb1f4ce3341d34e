/*
 * Two constructors each set an event name and a property map. The three-argument constructor
 * places optional origin and section entries around a platform entry and ends with team "Mobile".
 * The one-argument constructor sets a different event name and holds only platform and team. Pairs
 * are gathered in a SpreadBuilder in a fixed order and turned into a map by MapsKt.mapOf.
 */
package app.analytics4;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import recognition.RecognitionTrackingHelper;
import kotlin.Pair;

/**
 * Tracked when a user adds a cart item
 */
public final class AddedCartItemEvent extends BaseEvent {

    public AddedCartItemEvent(String platform, @Nullable String eventOrigin, @Nullable String section) {
        eventName = "Added cart item";

        // A null origin yields an empty array, so the "Event origin" key is left out of the map
        // rather than stored with a null value.
        Pair[] eventOriginProp;
        if (eventOrigin != null) {
            eventOriginProp = new Pair[]{new Pair<String, String>("Event origin", eventOrigin)};
        } else {
            eventOriginProp = new Pair[0];
        }

        Pair[] sectionProp;
        if (section != null) {
            sectionProp = new Pair[]{new Pair<String, String>("Section", section)};
        } else {
            sectionProp = new Pair[0];
        }

        SpreadBuilder propertiesBuilder = new SpreadBuilder(4);
        propertiesBuilder.addSpread(eventOriginProp);
        // The platform key and value go to RecognitionTrackingHelper.addPlatform together with the
        // builder, at this position between origin and section.
        RecognitionTrackingHelper.addPlatform("platform", platform, propertiesBuilder);
        propertiesBuilder.addSpread(sectionProp);
        propertiesBuilder.add(new Pair<String, String>("team", "Mobile"));
        // mapOf keeps insertion order. For example, with origin "X" and a null section, the map
        // holds Event origin, then whatever addPlatform put in, then team.
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }

    public AddedCartItemEvent(String platform) {
        eventName = "Opened TEYOS catalog";

        SpreadBuilder propertiesBuilder = new SpreadBuilder(2);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("platform", platform)});
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("team", "Mobile")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
