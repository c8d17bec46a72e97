// Stand-in for minified androidx.compose.ui.node.DelegatableNodeKt (Compose ui), with CompositionLocalConsumerModifierNode's
// currentValueOf merged in: p reads a composition local at the node.
package s0;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

@SuppressWarnings("unchecked")
public final class f_2 {
    private f_2() {}

    /** currentValueOf(local) at the node */
    public static Object p(t.O_2 node, L.J_2 local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node.real, local.real);
    }
}
