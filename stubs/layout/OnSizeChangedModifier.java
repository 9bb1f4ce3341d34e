package layout;

import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: Compose's onSizeChanged modifier element under an invented name: the real
 * Modifier.onSizeChanged(onSizeChanged), as a Modifier to hand on; the callback gets each size
 * boxed as the minified IntSize ({@link o2.j_2}), as its only caller (the guide's item view) reads it.
 */
public final class OnSizeChangedModifier extends c1.f_2.Ref {
    @SuppressWarnings("unchecked")
    public OnSizeChangedModifier(Function1 onSizeChanged) {
        super(OnRemeasuredModifierKt.onSizeChanged(androidx.compose.ui.Modifier.Companion,
                size -> {
                    onSizeChanged.invoke(o2.j_2.of(size));
                    return kotlin.Unit.INSTANCE;
                }));
    }
}
