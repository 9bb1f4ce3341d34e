package app.analytics4;

import builders.PropertyListBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class MenuNavigationEvent extends BaseEvent {

    /**
     * Event origin is fixed to "Menu Navigation". Platform is added directly, and no team key is
     * sent.
     */
    public MenuNavigationEvent(String platform) {
        eventName = "Menu navigation";

        PropertyListBuilder propertiesBuilder = new PropertyListBuilder(2);
        propertiesBuilder.addAll(new Pair[]{new Pair<String, String>("Event origin", "Menu Navigation")});
        propertiesBuilder.add(new Pair<String, String>("platform", platform));
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
