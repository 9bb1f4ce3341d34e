/*
 * Records navigation to Notifications, with a fixed Navigation value and the caller's platform as
 * its two properties.
 */
package app.analytics4;

import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class NotificationsEvent extends BaseEvent {

    public NotificationsEvent(String platform) {
        eventName = "Notifications";

        properties = MapsKt.mapOf(
                new Pair<String, String>("Navigation", "Notifications"),
                new Pair<String, String>("platform", platform)
        );
    }
}
