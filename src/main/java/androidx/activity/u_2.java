/*
 * Keeps a done flag, a lock object and a list of pending items; a() sets the flag, calls D() on
 * each pending item and clears the list, all under the lock.
 */
package androidx.activity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class u_2 {
    public boolean c;
    public final kotlin.jvm.functions.Function0 a;
    public final Object b;
    public final ArrayList d;

    public u_2(java.util.concurrent.Executor executor, o_2 callback) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.a = callback;
        // Lock object shared by every access to c and d in a().
        this.b = new Object();
        this.d = new ArrayList<>();
    }

    public final void a() {
        synchronized (this.b) {
            this.c = true;
            for (xq.a_2 pending : (ArrayList<xq.a_2>) this.d) {
                pending.D();
            }
            this.d.clear();
        }
    }
}
