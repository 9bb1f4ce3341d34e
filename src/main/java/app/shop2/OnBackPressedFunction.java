package app.shop2;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Exposes OnBackPressedDispatcher.onBackPressed as a no-argument function.
 */
public final class OnBackPressedFunction extends yq.i_2 implements Function0 {
    @Override
    public final Object invoke() {
        ((OnBackPressedDispatcher) z).onBackPressed();
        return Unit.INSTANCE;
    }

    public OnBackPressedFunction(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0);
    }
}
