/*
 * Records opening the marketplace with the caller's origin, then platform, then team "Mobile".
 * Unlike the nullable origins elsewhere here, this origin is required and is added without a null
 * check.
 */
package app.analytics4;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class OpenedMarketplaceEvent extends BaseEvent {

    public OpenedMarketplaceEvent(String platform, String eventOrigin) {
        eventName = "Opened Marketplace";

        SpreadBuilder propertiesBuilder = new SpreadBuilder(3);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Event origin", eventOrigin)});
        propertiesBuilder.add(new Pair<String, String>("platform", platform));
        propertiesBuilder.add(new Pair<String, String>("team", "Mobile"));
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
