// Stand-in for minified androidx.compose.ui.node.DelegatableNodeKt (Compose ui), with CompositionLocalConsumerModifierNode's
// currentValueOf merged in: p reads a composition local at the node; f pops a node stack (N.f_2), null when it is null or
// empty.
package s0;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

@SuppressWarnings("unchecked")
public final class f_2 {
    private f_2() {}

    /** MutableVector.pop: the last node, removed, or null */
    public static X.n_2 f(N.f_2 stack) {
        return stack == null || stack.items.isEmpty() ? null : (X.n_2) stack.items.remove(stack.items.size() - 1);
    }

    /** currentValueOf(local) at the node */
    public static Object p(t.O_2 node, L.J_2 local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node.real, local.real);
    }
}
