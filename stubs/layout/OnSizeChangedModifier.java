package layout;

import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: Compose's onSizeChanged modifier element under an invented name: the real
 * Modifier.onSizeChanged(onSizeChanged), as a Modifier to hand on.
 */
public final class OnSizeChangedModifier implements c1.f_2, q0.AdapterRef {
    private final androidx.compose.ui.Modifier real;

    @SuppressWarnings("unchecked")
    public OnSizeChangedModifier(Function1 onSizeChanged) {
        real = OnRemeasuredModifierKt.onSizeChanged(androidx.compose.ui.Modifier.Companion, onSizeChanged);
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public <R> R foldIn(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, kotlin.jvm.functions.Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }
}
