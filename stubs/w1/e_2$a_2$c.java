package w1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: ComposeUiNode.Companion.SetMeasurePolicy under its minified name; the value is set on the node as
 * the real MeasurePolicy behind its adapter.
 */
public final class e_2$a_2$c implements node.ComposeUiNode.Companion.MeasurePolicySetter {
    @SuppressWarnings({"unchecked", "rawtypes"})
    private final Function2<ComposeUiNode, Object, Unit> real = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();

    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        return real.invoke(node, q0.AdapterRef.unwrap(value));
    }
}
