/*
 * Wraps an OnBackPressedDispatcher as a no-argument Kotlin function. Each invoke calls the
 * dispatcher's onBackPressed and returns Unit.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class a0_2 extends Lambda implements Function0 {
    public final OnBackPressedDispatcher z;

    public a0_2(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(0);
        this.z = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke() {
        this.z.onBackPressed();
        return Unit.INSTANCE;
    }
}
