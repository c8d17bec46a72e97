// Stand-in for minified androidx.compose.ui.node.DelegatingNode (Compose ui): a node wrapper (X.n_2) whose p is the
// wrapped first delegate (Kotlin-internal getDelegate), the others following through their g (child).
package s0;

import androidx.compose.ui.Modifier;

public class m_2 extends X.n_2 {
    public X.n_2 p;

    public m_2(Modifier.Node real) {
        super(real);
    }
}
