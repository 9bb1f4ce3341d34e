package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;

/** Invented names for ComposeUiNode's: {@link Constructor} is the type of ComposeUiNode.Constructor ({@link e_2$a}). */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    /** the type of ComposeUiNode.Constructor */
    public interface Constructor extends Function0<ComposeUiNode> {
    }
}
