package events;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter: greenrobot's EventBus under an invented name; getDefault and getInstance are both
 * EventBus.getDefault(), the one bus the app posts on.
 */
public final class EventHub {
    private EventHub() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
