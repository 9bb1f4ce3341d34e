/*
 * Adapts an OnBackPressedDispatcher into a no-argument Kotlin function: each invoke calls
 * onBackPressed on the dispatcher given to the constructor, then returns Unit.
 */
package app.shop2;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnBackPressedFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((OnBackPressedDispatcher) receiver).onBackPressed();
        return Unit.INSTANCE;
    }

    public OnBackPressedFunction(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0);
    }
}
