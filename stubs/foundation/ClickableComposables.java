package foundation;

import androidx.compose.ui.Modifier;

import c1.f_2;

import kotlin.jvm.functions.Function0;

/** Adapter: androidx.compose.foundation.ClickableKt under a second invented name (the minified {@link v.v_2}). */
public final class ClickableComposables {
    private ClickableComposables() {
    }

    /** clickable(enabled, onClick), the default mask last */
    public static f_2 clickable(Modifier modifier, boolean enabled, Function0<?> onClick, int defaults) {
        return v.v_2.d(modifier, enabled, onClick, defaults);
    }
}
