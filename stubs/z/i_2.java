package z;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Adapter: foundation-layout's BoxChildDataElement(alignment, matchParentSize) (internal to the
 * library) under its minified name: the modifier that BoxScope's align and matchParentSize make, as
 * the code constructs it.
 */
public final class i_2 extends c1.f_2.Ref {
    public i_2(Object alignment, boolean matchParentSize) {
        super(matchParentSize ? BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion)
                : BoxScopeInstance.INSTANCE.align(Modifier.Companion, (Alignment) q0.AdapterRef.unwrap(alignment)));
    }
}
