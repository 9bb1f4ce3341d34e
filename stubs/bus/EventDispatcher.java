// Adapter: greenrobot EventBus under the name EventDispatcher; getDefault() is EventBus.getDefault().
package bus;

import org.greenrobot.eventbus.EventBus;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
