/*
 * No-argument action that, when D is invoked, sets the held Boolean flag to false and returns
 * kotlin.Unit.INSTANCE.
 */
package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

public final class ClearFlagAction extends Lambda implements xq.a_2 {
    public final q0.m1_2<Boolean> flag;

    @Override
    public final Object D() {
        this.flag.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public ClearFlagAction(q0.m1_2<Boolean> flag) {
        super(0);
        this.flag = flag;
    }
}
