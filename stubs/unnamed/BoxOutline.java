package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Outlined layout code under an invented name: boxMeasurePolicy is the start of an inlined Box, its
 * group started, the measure policy remembered ({@link z.j_2#c}), then the Layout's group started.
 */
public final class BoxOutline {
    private BoxOutline() {
    }

    public static u1.c0_2 boxMeasurePolicy(Composer composer, int boxKey, Alignment alignment,
            boolean propagateMinConstraints, Composer layoutComposer, int layoutKey) {
        composer.startReplaceableGroup(boxKey);
        u1.c0_2 policy = z.j_2.c(alignment, propagateMinConstraints, composer);
        layoutComposer.startReplaceableGroup(layoutKey);
        return policy;
    }
}
