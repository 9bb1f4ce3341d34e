/*
 * Zero-argument callback that calls the wrapped onClick when it is non-null and otherwise does
 * nothing; either way it returns Unit.
 */
package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

public final class InvokeOnClickAction extends Lambda implements xq.a_2 {
    public final xq.a_2<kotlin.Unit> $onClick;

    @Override
    public final Object D() {
        xq.a_2<kotlin.Unit> onClick = $onClick;
        if (onClick != null) {
            onClick.D();
        }
        return kotlin.Unit.INSTANCE;
    }

    public InvokeOnClickAction(xq.a_2<kotlin.Unit> onClick) {
        super(0);
        $onClick = onClick;
    }
}
