package z;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import c1.f_2;

/** Adapter: androidx.compose.foundation.layout.SizeKt under its minified name. */
public final class b2_2 {
    private b2_2() {
    }

    /** fillMaxWidth */
    public static f_2 i(Modifier modifier, float fraction) {
        return f_2.of(SizeKt.fillMaxWidth(modifier, fraction));
    }
}
