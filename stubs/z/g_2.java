// Stand-in for a minified bring-into-view node of Compose foundation (package relocation): the real node, `real`;
// L0 is its layout coordinates while it is attached, else null.
package z;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class g_2 {
    public final Modifier.Node real;

    public g_2(Modifier.Node real) {
        this.real = real;
    }

    public q0.q_2 L0() {
        return real.isAttached() ? new q0.q_2(DelegatableNodeKt.requireLayoutCoordinates(real)) : null;
    }
}
