/*
 * Records opening a celebration card with three fixed properties: an upcoming-celebrations origin,
 * a platform string that differs from the one most other events here use, and team "Mobile".
 */
package app.analytics4;

import kotlin.jvm.internal.SpreadBuilder;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class OpenedCelebrationCardEvent extends BaseEvent {

    public OpenedCelebrationCardEvent(int num) {
        eventName = "Opened Celebration Card";

        SpreadBuilder propertiesBuilder = new SpreadBuilder(3);
        propertiesBuilder.addSpread(new Pair[]{new Pair<String, String>("Event origin", "Upcoming Celebrations")});
        propertiesBuilder.add(new Pair<String, String>("platform", "PFA (Android)"));
        propertiesBuilder.add(new Pair<String, String>("team", "Mobile"));
        properties = MapsKt.mapOf((Pair[]) propertiesBuilder.toArray(new Pair[propertiesBuilder.size()]));
    }
}
