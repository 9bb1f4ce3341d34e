package z;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.foundation.layout.ColumnKt under its minified name. */
public final class r_2 {
    private r_2() {
    }

    /** columnMeasurePolicy */
    public static u1.c0_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // Fixed 0 changed mask; compiled callers pass their own flags.
        return o2.Refs.measurePolicy(ColumnKt.columnMeasurePolicy(
                (Arrangement.Vertical) q0.AdapterRef.unwrap(arrangement),
                (Alignment.Horizontal) q0.AdapterRef.unwrap(alignment), composer, 0));
    }
}
