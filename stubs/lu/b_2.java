// Adapter: greenrobot EventBus (org.greenrobot.eventbus.EventBus) under its minified name:
// b() = getDefault(), e() = post(), h() = postSticky(), j() = register(), m() = unregister().
package lu;

import org.greenrobot.eventbus.EventBus;

public class b_2 {
    private static final b_2 DEFAULT = new b_2();

    public static b_2 b() {
        return DEFAULT;
    }

    public void e(Object event) {
        EventBus.getDefault().post(event);
    }

    public void h(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public void j(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void m(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
