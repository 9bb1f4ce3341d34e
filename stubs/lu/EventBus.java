// Adapter: greenrobot EventBus (org.greenrobot.eventbus.EventBus) under the name lu.EventBus,
// with the minified members of lu.b_2 (b() = getDefault(), j() = register(), m() = unregister())
// and getDefault() for the real bus.
package lu;

public final class EventBus extends b_2 {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus b() {
        return DEFAULT;
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }
}
