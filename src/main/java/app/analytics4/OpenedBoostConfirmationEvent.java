/*
 * Records opening a boost confirmation by turning three optional event fields into entries, then
 * adding the caller's platform and team "Mobile" as plain pairs. Each null field yields an empty
 * array, so its key is absent from the map rather than mapped to null.
 */
package app.analytics4;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class OpenedBoostConfirmationEvent extends BaseEvent {

    public OpenedBoostConfirmationEvent(String platform, @Nullable String eventID, @Nullable String eventOrigin, @Nullable String eventType) {
        eventName = "Opened Boost confirmation";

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

        // For example, eventID "5", a null eventOrigin and eventType "post" give Event ID, Event
        // type, platform and team. That is four entries, one below the starting capacity of 5.
        SpreadBuilder propertiesBuilder = new SpreadBuilder(5);
        propertiesBuilder.addSpread(eventIDProp);
        propertiesBuilder.addSpread(eventOriginProp);
        propertiesBuilder.addSpread(eventTypeProp);
        propertiesBuilder.add(new Pair<String, String>("platform", platform));
        propertiesBuilder.add(new Pair<String, String>("team", "Mobile"));
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
