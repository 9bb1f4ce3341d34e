/*
 * Volatile holder for a Deferred h_2 result, replaceable after construction.
 */
package r6;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Deferred;

public final class q implements c_2 {

    public volatile Deferred<? extends h_2> a;

    public q(final Deferred deferred) {
        super();
        this.a = deferred;
    }
}
