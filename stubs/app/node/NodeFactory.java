// Stand-in for an invented facade name of androidx.compose.ui.node.ComposeUiNode (Compose ui): COMPANION
// is its Companion, whose members NodeSetters holds.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeFactory {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private NodeFactory() {}
}
