/*
 * Base type with an enabled flag, a list of Cancellables and an optional change callback. c()
 * updates the flag and notifies the callback, b() cancels each registered Cancellable, and
 * subclasses supply a().
 */
package androidx.activity;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class v_2 {
    public xq.a_2<kotlin.Unit> c;
    public boolean a;
    /**
     * The iterator in b() works on a snapshot, so changes to the list during cancellation do not
     * disturb the loop.
     */
    public final CopyOnWriteArrayList<Cancellable> b;

    public v_2(boolean enabled) {
        this.a = enabled;
        this.b = new CopyOnWriteArrayList<>();
    }

    public final void b() {
        Iterator<Cancellable> iterator = this.b.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
    }

    public final void c(boolean enabled) {
        this.a = enabled;
        xq.a_2<kotlin.Unit> changeCallback = this.c;
        if (changeCallback != null) {
            changeCallback.D();
        }
    }

    public abstract void a();
}
