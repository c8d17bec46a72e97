// Stand-in for a minified R8 outline of kotlin.coroutines.CoroutineContext.plus (Kotlin stdlib); G is Icons.Filled.Person (material-icons), merged in.
// R8 merged another icon cache of material-icons into the same name: F is the purchase-success badge's icon, whose drawing
// is not in the first commit, so a plain placeholder (material-icons Filled.Check).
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
}
