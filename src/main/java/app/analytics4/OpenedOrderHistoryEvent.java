/*
 * Records opening order history from the side menu: a fixed origin, the caller's platform and team
 * "Mobile" are added as one-pair arrays in that order. Ampli.openedOrderHistory builds this event
 * from a platform string.
 */
package app.analytics4;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class OpenedOrderHistoryEvent extends BaseEvent {

    public OpenedOrderHistoryEvent(String platform) {
        eventName = "Opened Order History";

        SpreadBuilder propertiesBuilder = new SpreadBuilder(3);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Event origin", "Side menu")});
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("platform", platform)});
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("team", "Mobile")});
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
