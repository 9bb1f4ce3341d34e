package z;

/** Adapter: foundation layout's VerticalAlignElement (a Row child's align modifier) under its minified name: RowScope's align(alignment). */
public final class h2_2 extends c1.f_2.Ref {
    public h2_2(androidx.compose.ui.Alignment.Vertical alignment) {
        super(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion,
                (androidx.compose.ui.Alignment.Vertical) q0.AdapterRef.unwrap(alignment)));
    }
}
