// Stand-in for minified androidx.compose.ui.Modifier.Node (Compose ui): the real node, `real`; d is its kind set, e its
// aggregate child kind set, f its parent and g its child (Kotlin-internal getters), each node seen as one wrapper.
// of(node) wraps a node and every node linked to it (parents, children and delegates) once, as they stand now: the
// wrappers are a snapshot, made for one walk. A semantics node is also an s0.h0_2 and a delegating node an s0.m_2.
package X;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.SemanticsModifierNode;

import java.util.IdentityHashMap;
import java.util.Map;

public class n_2 {
    public final Modifier.Node real;
    public int d;
    public int e;
    public n_2 f;
    public n_2 g;

    protected n_2(Modifier.Node real) {
        this.real = real;
        this.d = real.getKindSet$ui_release();
        this.e = real.getAggregateChildKindSet$ui_release();
    }

    public static n_2 of(Modifier.Node node) {
        return of(node, new IdentityHashMap<>());
    }

    public static n_2 of(Modifier.Node node, Map<Modifier.Node, n_2> seen) {
        if (node == null) {
            return null;
        }
        n_2 wrapper = seen.get(node);
        if (wrapper != null) {
            return wrapper;
        }
        if (node instanceof DelegatingNode) {
            s0.m_2 delegating = node instanceof SemanticsModifierNode ? new SemanticsDelegating(node) : new s0.m_2(node);
            wrapper = delegating;
            seen.put(node, wrapper);
            delegating.p = of(((DelegatingNode) node).getDelegate$ui_release(), seen);
        } else {
            wrapper = node instanceof SemanticsModifierNode ? new Semantics(node) : new n_2(node);
            seen.put(node, wrapper);
        }
        wrapper.f = of(node.getParent$ui_release(), seen);
        wrapper.g = of(node.getChild$ui_release(), seen);
        return wrapper;
    }

    /** A semantics node: s0.h0_2 over the real SemanticsModifierNode. */
    static final class Semantics extends n_2 implements s0.h0_2 {
        Semantics(Modifier.Node real) {
            super(real);
        }

        @Override
        public boolean l0() {
            return s0.h0_2.Real.merges(real);
        }

        @Override
        public boolean n0() {
            return s0.h0_2.Real.clears(real);
        }

        @Override
        public void W(y0.i config) {
            s0.h0_2.Real.apply(real, config);
        }
    }

    /** A delegating semantics node. */
    static final class SemanticsDelegating extends s0.m_2 implements s0.h0_2 {
        SemanticsDelegating(Modifier.Node real) {
            super(real);
        }

        @Override
        public boolean l0() {
            return s0.h0_2.Real.merges(real);
        }

        @Override
        public boolean n0() {
            return s0.h0_2.Real.clears(real);
        }

        @Override
        public void W(y0.i config) {
            s0.h0_2.Real.apply(real, config);
        }
    }
}
