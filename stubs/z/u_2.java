package z;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.foundation.layout.ColumnScopeInstance under its minified name ({@link #a} the instance), handing on to the real one. */
public final class u_2 implements t_2, q0.AdapterRef {
    /**
     * A separate object, never ColumnScopeInstance.INSTANCE itself, so reference comparison with
     * the library's instance gives false.
     */
    public static final u_2 a = new u_2();

    private u_2() {
    }

    @Override
    public Object real() {
        return ColumnScopeInstance.INSTANCE;
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, androidx.compose.ui.Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, androidx.compose.ui.layout.VerticalAlignmentLine alignmentLine) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier,
            kotlin.jvm.functions.Function1<? super androidx.compose.ui.layout.Measured, Integer> alignmentLineBlock) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
