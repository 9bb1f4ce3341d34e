package z;

/** Adapter: foundation layout's BoxChildDataElement (a Box child's align modifier) under its minified name: BoxScope's align(alignment). */
public final class i_2 extends c1.f_2.Ref {
    public i_2(androidx.compose.ui.Alignment alignment, boolean matchParentSize) {
        super(matchParentSize
                ? androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion)
                : androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion,
                        (androidx.compose.ui.Alignment) q0.AdapterRef.unwrap(alignment)));
    }
}
