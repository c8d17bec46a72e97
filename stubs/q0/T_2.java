// Stand-in for minified androidx.compose.ui.layout.LayoutKt (Compose ui): h is modifierMaterializerOf,
// the real composable lambda that materializes a modifier onto the layout node, seen as T.a_2; d is the
// coordinates' own rectangle, Rect(Offset.Zero, size) (a guess from its one use: its corners mapped to the window).
package q0;

import androidx.compose.ui.layout.LayoutKt;

public final class T_2 {
    private T_2() {}

    /** Rect(Offset.Zero, coordinates.size.toSize()) */
    public static c0.d_2 d(q_2 coordinates) {
        long size = coordinates.v();
        return new c0.d_2(0f, 0f, (float) (int) (size >> 32), (float) (int) size);
    }

    /** modifierMaterializerOf(modifier); W_2.u runs it with the node's SkippableUpdater. */
    public static T.a_2 h(X.o_2 modifier) {
        return T.a_2.of(LayoutKt.modifierMaterializerOf(X.o_2.real(modifier)));
    }
}
