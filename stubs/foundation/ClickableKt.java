package foundation;

import androidx.compose.ui.Modifier;

import c1.f_2;

import kotlin.jvm.functions.Function0;

/** Adapter: androidx.compose.foundation.ClickableKt under an invented name (the minified {@link v.v_2}). */
public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable(enabled, onClick), the default mask last */
    public static f_2 clickable(Modifier modifier, boolean enabled, Function0<?> onClick, int defaults) {
        return v.v_2.d(modifier, enabled, onClick, defaults);
    }

    /** clickable(enabled, onClick) under its minified name, as {@link #clickable} */
    public static f_2 d(Modifier modifier, boolean enabled, Function0<?> onClick, int defaults) {
        return v.v_2.d(modifier, enabled, onClick, defaults);
    }
}
