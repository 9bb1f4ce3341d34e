/*
 * Zero-argument lambda object that calls the stored callback's D and returns Unit. CloseButton
 * keeps one in a composer slot as its click action and builds a new one only when the callback
 * changes.
 */
package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

public final class CloseActionLambda extends Lambda implements xq.a_2 {
    public final xq.a_2<kotlin.Unit> $onClose;

    public CloseActionLambda(xq.a_2<kotlin.Unit> onClose) {
        super(0);
        this.$onClose = onClose;
    }

    @Override // xq.a_2
    public final Object D() {
        this.$onClose.D();
        return kotlin.Unit.INSTANCE;
    }
}
