package z;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.foundation.layout.BoxKt under its minified name. */
public final class j_2 {
    private j_2() {
    }

    /** rememberBoxMeasurePolicy */
    public static u1.c0_2 c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return o2.Refs.measurePolicy(BoxKt.rememberBoxMeasurePolicy(
                (Alignment) q0.AdapterRef.unwrap(alignment), propagateMinConstraints, composer, 0));
    }
}
