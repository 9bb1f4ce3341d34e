package androidx.compose.foundation.layout;

/** Adapter: foundation layout's weight modifier under its earlier name (now the internal LayoutWeightElement): RowScope's weight(weight, fill). */
public final class LayoutWeightImpl extends c1.f_2.Ref {
    public LayoutWeightImpl(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, fill));
    }
}
