/*
 * Records menu navigation with a fixed origin "Menu Navigation" and the caller's platform as a
 * plain pair. No team entry is added, and the capacity of 2 matches the two pairs.
 */
package app.analytics4;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class MenuNavigationEvent extends BaseEvent {

    public MenuNavigationEvent(String platform) {
        eventName = "Menu navigation";

        SpreadBuilder propertiesBuilder = new SpreadBuilder(2);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Event origin", "Menu Navigation")});
        propertiesBuilder.add(new Pair<String, String>("platform", platform));
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
