package app.analytics4;

import events.BaseEvent;
import maps.MapUtils;
import kotlin.Pair;

public final class NotificationsEvent extends BaseEvent {

    /**
     * Navigation is fixed to "Notifications"; only the platform varies.
     */
    public NotificationsEvent(String platform) {
        eventName = "Notifications";

        properties = MapUtils.mapOf(
                new Pair<String, String>("Navigation", "Notifications"),
                new Pair<String, String>("platform", platform)
        );
    }
}
