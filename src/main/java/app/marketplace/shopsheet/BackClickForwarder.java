/*
 * Zero-argument callback that BackButton remembers and hands to clickable. Each invoke runs the
 * wrapped back callback and returns Unit.
 */
package app.marketplace.shopsheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BackClickForwarder extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    @Override
    public final Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    public BackClickForwarder(Function0<Unit> $onClick) {
        super(0);
        this.onClick = $onClick;
    }
}
