package layout;

import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: Compose's onSizeChanged modifier element under an invented name: the real
 * Modifier.onSizeChanged(onSizeChanged), as a Modifier to hand on.
 */
public final class OnSizeChangedModifier extends c1.f_2.Ref {
    @SuppressWarnings("unchecked")
    public OnSizeChangedModifier(Function1 onSizeChanged) {
        super(OnRemeasuredModifierKt.onSizeChanged(androidx.compose.ui.Modifier.Companion, onSizeChanged));
    }
}
