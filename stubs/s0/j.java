// Stand-in for minified androidx.compose.ui.node.ComposeUiNode (Compose ui): i0 is its Companion.
package s0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j {
    private j() {}

    /** ComposeUiNode.Companion */
    public static final ComposeUiNode.Companion i0 = ComposeUiNode.Companion;
}
