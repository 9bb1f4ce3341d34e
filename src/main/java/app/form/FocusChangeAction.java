/*
 * Copies each focus event into a boolean state: it reads isFocused from the FocusState and stores
 * it, so anything reading that state follows focus gain and loss.
 */
package app.form;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FocusChangeAction extends Lambda implements Function1 {
    public final MutableState<Boolean> focusedState;

    @Override
    public final Object invoke(Object obj) {
        FocusState focus = (FocusState) obj;
        // A null focus state throws here, before the stored state is touched.
        Intrinsics.checkNotNullParameter(focus, "focusState");

        boolean isFocused = focus.isFocused();
        this.focusedState.setValue(isFocused);

        return Unit.INSTANCE;
    }

    public FocusChangeAction(MutableState<Boolean> focusedState) {
        super(1);
        this.focusedState = focusedState;
    }
}
