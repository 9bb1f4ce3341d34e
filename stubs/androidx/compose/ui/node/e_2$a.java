package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;

/** Adapter: ComposeUiNode.Companion.Constructor under its minified name (also as the invented {@link LayoutNodes.Constructor}). */
public final class e_2$a implements LayoutNodes.Constructor {
    private final Function0<ComposeUiNode> real = ComposeUiNode.Companion.getConstructor();

    @Override
    public ComposeUiNode invoke() {
        return real.invoke();
    }
}
