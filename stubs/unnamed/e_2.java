package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Outlined layout code under its minified name, the same step as {@link BoxOutline}: {@link #e} is the
 * start of an inlined Box, its group started, the measure policy remembered, then the Layout's group
 * started.
 */
public final class e_2 {
    private e_2() {
    }

    public static u1.c0_2 e(Composer composer, int boxKey, Alignment alignment, boolean propagateMinConstraints,
            Composer layoutComposer, int layoutKey) {
        return BoxOutline.boxMeasurePolicy(composer, boxKey, alignment, propagateMinConstraints, layoutComposer,
                layoutKey);
    }
}
