/*
 * A no-argument function that asks the captured ComponentActivity to report it is fully drawn each
 * time it is invoked, and returns Unit.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class o_2 extends Lambda implements Function0 {
    public final ComponentActivity z;

    public o_2(ComponentActivity componentActivity) {
        super(0);
        this.z = componentActivity;
    }

    @Override
    public final Object invoke() {
        this.z.reportFullyDrawn();
        return Unit.INSTANCE;
    }
}
