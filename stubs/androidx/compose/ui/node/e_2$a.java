package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;

/** Adapter: ComposeUiNode.Companion.Constructor under its minified name. */
public final class e_2$a implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> real = ComposeUiNode.Companion.getConstructor();

    @Override
    public ComposeUiNode invoke() {
        return real.invoke();
    }
}
