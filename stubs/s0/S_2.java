// Stand-in for minified androidx.compose.ui.node.NodeChain (Compose ui): d is its tail and e its head (Kotlin-internal
// getters), wrapped as X.n_2 for one walk; of(layoutNode) is the node's chain (its Kotlin-internal nodes).
package s0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;

import java.util.IdentityHashMap;
import java.util.Map;

public final class S_2 {
    public final X.n_2 d;
    public final X.n_2 e;

    private S_2(X.n_2 d, X.n_2 e) {
        this.d = d;
        this.e = e;
    }

    public static S_2 of(LayoutNode layoutNode) {
        NodeChain chain = layoutNode.getNodes$ui_release();
        Map<Modifier.Node, X.n_2> seen = new IdentityHashMap<>();
        return new S_2(X.n_2.of(chain.getTail$ui_release(), seen), X.n_2.of(chain.getHead$ui_release(), seen));
    }
}
