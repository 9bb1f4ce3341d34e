package modifiers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: androidx.compose.ui.semantics.SemanticsModifierKt under an invented name: semantics is
 * {@link lk.a_2#w} (the block gets the receiver as {@link a2.y_2}).
 */
public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    public static c1.f_2 semantics(Modifier modifier, boolean mergeDescendants, Function1<?, ?> properties) {
        return lk.a_2.w(modifier, mergeDescendants, properties);
    }
}
