// Stand-in for minified androidx.compose.foundation.FocusableNode (Compose foundation, Kotlin-internal): the real
// node, `real`, a CompositionLocalConsumerModifierNode (s0.f_2.p reads a composition local through it).
package t;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public final class O_2 {
    public final CompositionLocalConsumerModifierNode real;

    public O_2(CompositionLocalConsumerModifierNode real) {
        this.real = real;
    }
}
