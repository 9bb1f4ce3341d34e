package foundation;

import androidx.compose.ui.Modifier;

import c1.f_2;

/** Adapter: androidx.compose.foundation.BackgroundKt under an invented name: background(color), colour as raw long. */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static f_2 background(Modifier modifier, long color) {
        return androidx.appcompat.widget.l_2.h(modifier, color);
    }
}
