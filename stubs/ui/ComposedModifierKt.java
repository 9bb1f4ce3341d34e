package ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Adapter: androidx.compose.ui.ComposedModifierKt under an invented name (the minified {@link c1.e_2}). */
public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    /** composed(inspectorInfo, factory) */
    public static c1.f_2 composed(Modifier modifier, Function1<?, ?> inspectorInfo, Function3<?, ?, ?, ?> factory) {
        return c1.e_2.a(modifier, inspectorInfo, factory);
    }
}
