package w1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: ComposeUiNode.Companion.SetLayoutDirection under its minified name; the value is set on the node as
 * the real LayoutDirection behind its adapter.
 */
public final class e_2$a_2$b implements node.ComposeUiNode.Companion.LayoutDirectionSetter {
    @SuppressWarnings({"unchecked", "rawtypes"})
    private final Function2<ComposeUiNode, Object, Unit> real = (Function2) ComposeUiNode.Companion.getSetLayoutDirection();

    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        return real.invoke(node, q0.AdapterRef.unwrap(value));
    }
}
