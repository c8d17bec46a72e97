// Stand-in for an invented name of androidx.compose.ui.node.ComposeUiNode (Compose ui): Companion is its
// Companion (app.node.NodeFactory's COMPANION).
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeHost {
    public static final ComposeUiNode.Companion Companion = app.node.NodeFactory.COMPANION;

    private ComposeNodeHost() {}
}
