package node;

/** Adapter: androidx.compose.ui.node.ComposeUiNode under a second invented name ({@link ComposeUiNode}). */
public interface UiNode extends ComposeUiNode {
    /** the companion under a third name, which the code only checks for null */
    Companion COMPANION = Companion;
}
