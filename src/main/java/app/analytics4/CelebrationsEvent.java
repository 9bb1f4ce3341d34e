/*
 * The String constructor records navigation to Celebrations with the caller's platform. The int
 * constructor sets a point-tray spend event name with only a fixed platform string and no team.
 */
package app.analytics4;

import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class CelebrationsEvent extends BaseEvent {

    public CelebrationsEvent(String platform) {
        eventName = "Celebrations";

        properties = MapsKt.mapOf(
                new Pair<String, String>("Navigation", "Celebrations"),
                new Pair<String, String>("platform", platform)
        );
    }

    public CelebrationsEvent(int num) {
        eventName = "Points to Spend (Point Tray)";

        properties = MapsKt.mapOf(new Pair[]{
                new Pair<String, String>("platform", "AEXP (Android)")
        });
    }
}
