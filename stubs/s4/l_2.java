// Stand-in for minified kotlin.collections.CollectionsKt (Kotlin stdlib): listOf(element); H is Icons.Filled.Settings (material-icons), merged in. Other callers use the same minified name for ranges members (coerceIn and the like), which this stand-in does not hold.
package s4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {}

    /** Outlined.Translate, cached by its caller (the drawer card's translate row) */
    public static h0.f_2 d;

    /** listOf(element) */
    public static <T> List<T> P(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Icons.Filled.Settings (material-icons), merged into this minified class */
    public static h0.f_2 H() {
        return new h0.f_2(androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
