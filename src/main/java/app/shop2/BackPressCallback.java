/*
 * Wraps an OnBackPressedDispatcher as a zero-argument Kotlin function reference, so invoke calls
 * onBackPressed on that dispatcher and returns Unit.
 */
package app.shop2;

import androidx.activity.OnBackPressedDispatcher;

public final class BackPressCallback extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        ((OnBackPressedDispatcher) this.receiver).onBackPressed();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Arity 0 matches Function0, and the name and JVM signature describe the bound onBackPressed
     * method.
     */
    public BackPressCallback(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0);
    }
}
