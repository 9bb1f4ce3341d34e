package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.foundation.layout.RowKt under its minified name. */
public final class u1_2 {
    private u1_2() {
    }

    /** rowMeasurePolicy */
    public static u1.c0_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // Fixed 0 changed mask; compiled callers pass their own flags.
        return o2.Refs.measurePolicy(RowKt.rowMeasurePolicy(
                (Arrangement.Horizontal) q0.AdapterRef.unwrap(arrangement),
                (Alignment.Vertical) q0.AdapterRef.unwrap(alignment), composer, 0));
    }
}
