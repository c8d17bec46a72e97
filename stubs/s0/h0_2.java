// Stand-in for minified androidx.compose.ui.node.SemanticsModifierNode (Compose ui): l0 is shouldMergeDescendantSemantics,
// n0 shouldClearDescendantSemantics and W(config) applySemantics on the configuration (y0.i), whose merging and clearing
// flags, set as fields by minified callers, go to the real configuration first.
package s0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;

public interface h0_2 {
    boolean l0();

    boolean n0();

    void W(y0.i config);

    /** The calls on the real node. */
    final class Real {
        private Real() {}

        public static boolean merges(Modifier.Node node) {
            return ((SemanticsModifierNode) node).getShouldMergeDescendantSemantics();
        }

        public static boolean clears(Modifier.Node node) {
            return ((SemanticsModifierNode) node).getShouldClearDescendantSemantics();
        }

        public static void apply(Modifier.Node node, y0.i config) {
            config.real.setMergingSemanticsOfDescendants(config.d);
            config.real.setClearingSemantics(config.c);
            ((SemanticsModifierNode) node).applySemantics(config.real);
        }
    }
}
