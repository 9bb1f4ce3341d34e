package z;

import androidx.compose.ui.Modifier;

/**
 * Adapter: foundation-layout's LayoutWeightElement(weight, fill) (internal to the library) under its
 * minified name: the modifier that RowScope's and ColumnScope's weight make, as the code constructs
 * it. A weight at or below zero fails as weight fails.
 */
public final class e1_2 extends c1.f_2.Ref {
    public e1_2(float weight, boolean fill) {
        super(x1_2.a.weight(Modifier.Companion, weight, fill));
    }
}
