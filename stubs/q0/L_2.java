// Stand-in for minified androidx.compose.ui.layout.PinnableContainerKt (Compose ui): a is LocalPinnableContainer.
package q0;

import androidx.compose.ui.layout.PinnableContainerKt;

public final class L_2 {
    private L_2() {}

    public static final L.J_2 a = new L.J_2(PinnableContainerKt.getLocalPinnableContainer());
}
