package u;

import androidx.compose.animation.core.VisibilityThresholdsKt;
import androidx.compose.ui.unit.IntOffset;

/** Adapter: androidx.compose.animation.core.VisibilityThresholdsKt under its minified name. */
public final class z1_2 {
    private z1_2() {
    }

    /** IntOffset.VisibilityThreshold, packed */
    public static long a() {
        return VisibilityThresholdsKt.getVisibilityThreshold(IntOffset.Companion);
    }
}
