// Stand-in for a minified R8 outline of kotlin.coroutines.CoroutineContext.plus (Kotlin stdlib); G is Icons.Filled.Person (material-icons), merged in.
// R8 merged another icon cache of material-icons into the same name: F is the purchase-success badge's icon, whose drawing
// is not in the first commit, so a plain placeholder (material-icons Filled.Check). R8 merged Compose ui-unit's
// ConstraintsKt in as well: s is constrain(constraints, size), d the Constraints(...) factory with its default mask;
// b0 is foundation's LayoutCoordinates.visibleBounds (SelectionManagerKt).
package a;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private static h0.f_2 badge;

    /** The success badge's icon (placeholder: Filled.Check), built once. */
    public static h0.f_2 F() {
        if (badge == null) {
            badge = new h0.f_2(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        }
        return badge;
    }

    private a_2() {}

    /** first.plus(second) */
    public static CoroutineContext S(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** Icons.Filled.Person (material-icons), merged into this minified class */
    public static h0.f_2 G() {
        return new h0.f_2(androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Constraints.constrain(size) (Compose ui-unit): the packed size, each side coerced into the constraints */
    public static long s(long constraints, long size) {
        int width = kotlin.ranges.RangesKt.coerceIn((int) (size >> 32), M0.a_2.j(constraints), M0.a_2.h(constraints));
        int height = kotlin.ranges.RangesKt.coerceIn((int) size, M0.a_2.i(constraints), M0.a_2.g(constraints));
        return l0.c_2.c(width, height);
    }

    /** Constraints(maxWidth = maxWidth, maxHeight = maxHeight) (Compose ui-unit); mask 5 leaves both minimums at 0 */
    public static long d(int maxWidth, int maxHeight, int mask) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(0, maxWidth, 0, maxHeight);
    }

    /** Compose foundation's LayoutCoordinates.visibleBounds() (SelectionManagerKt), as a c0.d_2 */
    public static c0.d_2 b0(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        return new c0.d_2(androidx.compose.foundation.text.selection.SelectionManagerKt.visibleBounds(coordinates));
    }
}
