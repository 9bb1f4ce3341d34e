package modifiers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Adapter: androidx.compose.ui.semantics.SemanticsModifierKt under a second invented name ({@link SemanticsModifierKt}). */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static c1.f_2 semantics(Modifier modifier, boolean mergeDescendants, Function1<?, ?> properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
