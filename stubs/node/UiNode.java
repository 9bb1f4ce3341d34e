package node;

/** Adapter: androidx.compose.ui.node.ComposeUiNode under a second invented name ({@link ComposeUiNode}). */
public interface UiNode extends ComposeUiNode {
}
