package r6;

import rt.i0_2;
import rt.j0_2;

public final class q implements c_2 {

    /**
     * volatile so a deferred swapped in by s_2.a is seen by readers on other threads.
     */
    public volatile i0_2<? extends h_2> a;

    public q(final j0_2 deferred) {
        super();
        this.a = deferred;
    }
}
