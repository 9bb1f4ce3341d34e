/*
 * One-argument lambda passed first to the t0_2 keyboard actions in InputMessageItem. It acts only
 * on the keyboard controller and focus manager captured at construction, and uses its receiver for
 * nothing but the null check.
 */
package app.dialog;

import androidx.compose.ui.platform.f4_2;

import h0.s0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollapseInputAction extends Lambda implements xq.l_2 {
    public final f4_2 keyboardController;
    public final f1.i_2 focusManager;

    // Hides the keyboard and drops focus
    @Override
    public final Object O(Object scope) {
        Intrinsics.checkNotNullParameter((s0_2) scope, "$this$$receiver");
        f4_2 keyboardController = this.keyboardController;
        // A null controller is skipped, but l(false) still runs.
        if (keyboardController != null) {
            keyboardController.b();
        }
        focusManager.l(false);
        return kotlin.Unit.INSTANCE;
    }

    public CollapseInputAction(f4_2 keyboardController, f1.i_2 focusManager) {
        super(1);
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
    }
}
