/*
 * Zero-argument callback that writes false into the Boolean state passed to its constructor and
 * returns Unit; the state object stays shared with whoever created it.
 */
package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

public final class CollapseMenuAction extends Lambda implements xq.a_2 {
    public final q0.m1_2<Boolean> $expanded;

    @Override
    public final Object D() {
        $expanded.setValue(false);
        return kotlin.Unit.INSTANCE;
    }

    public CollapseMenuAction(q0.m1_2<Boolean> expanded) {
        super(0);
        $expanded = expanded;
    }
}
