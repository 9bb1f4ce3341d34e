/*
 * The String constructor records navigation to Announcements with the caller's platform. The int
 * constructor sets a point-tray balance event name with only a fixed platform string and no team
 * entry.
 */
package app.analytics4;

import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class AnnouncementsEvent extends BaseEvent {

    public AnnouncementsEvent(String platform) {
        eventName = "Announcements";

        properties = MapsKt.mapOf(
                new Pair<String, String>("Navigation", "Announcements"),
                new Pair<String, String>("platform", platform)
        );
    }

    public AnnouncementsEvent(int num) {
        eventName = "Points to Award Balance (Point Tray)";

        properties = MapsKt.mapOf(new Pair[]{
                new Pair<String, String>("platform", "AEXP (Android)")
        });
    }
}
