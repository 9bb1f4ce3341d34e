package androidx.compose.material3;

import androidx.compose.ui.Modifier;

/** Adapter: foundation-layout's PaddingKt under an invented name in this package: padding(horizontal, vertical) is {@link w5_2#C}. */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static c1.f_2 padding(Modifier modifier, float horizontal, float vertical) {
        return w5_2.C(modifier, horizontal, vertical);
    }
}
