// Adapter: Compose's LayoutModifierNode under an invented name; measure hands on to the node's mangled measure.
package node;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import j0.MangledCall;

public final class LayoutModifierNode {
    private static final MangledCall MEASURE = new MangledCall(androidx.compose.ui.node.LayoutModifierNode.class, "measure", 3);

    public final androidx.compose.ui.node.LayoutModifierNode real;

    public LayoutModifierNode(androidx.compose.ui.node.LayoutModifierNode real) {
        this.real = real;
    }

    public MeasureResult measure(MeasureScope scope, DefaultIntrinsicMeasurable measurable, long constraints) {
        return (MeasureResult) MEASURE.call(real, scope, measurable.real(), constraints);
    }
}
