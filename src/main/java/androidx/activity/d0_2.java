package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back callback whose handler (handleOnBackPressed) forwards to the lambda and passes this callback itself as the
 * argument.
 */
public final class d0_2 extends OnBackPressedCallback {
    public final Function1<OnBackPressedCallback, Unit> d;

    public d0_2(Function1 onBackPressed, boolean enabled) {
        super(enabled);
        this.d = onBackPressed;
    }

    @Override
    public final void handleOnBackPressed() {
        this.d.invoke(this);
    }
}
