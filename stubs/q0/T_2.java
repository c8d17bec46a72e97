// Stand-in for minified androidx.compose.ui.layout.LayoutKt (Compose ui): h is modifierMaterializerOf,
// the real composable lambda that materializes a modifier onto the layout node, seen as T.a_2.
package q0;

import androidx.compose.ui.layout.LayoutKt;

public final class T_2 {
    private T_2() {}

    /** modifierMaterializerOf(modifier); W_2.u runs it with the node's SkippableUpdater. */
    public static T.a_2 h(X.o_2 modifier) {
        return T.a_2.of(LayoutKt.modifierMaterializerOf(X.o_2.real(modifier)));
    }
}
