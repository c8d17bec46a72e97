// Stand-in for minified kotlin.collections.CollectionsKt (Kotlin stdlib): listOf(element); H is Icons.Filled.Settings and I Icons.Filled.Pause (material-icons), merged in. Other callers use the same minified name for ranges members: s is coerceIn(Int), T random(IntRange, Random); r, m and o are coerceIn, coerceAtLeast and coerceAtMost on floats; y is androidx.core's PathParser.createNodesFromPathData and V Material's MaterialAttributes.resolve, merged in.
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

    /** Icons.Filled.Pause (material-icons-extended, not on the build's path): the same path, built with material-icons' builder */
    public static h0.f_2 I() {
        return new h0.f_2(PauseIcon.INSTANCE.getPause());
    }

    /** coerceIn(value, minimumValue, maximumValue) (kotlin.ranges.RangesKt), merged into this minified class */
    public static int s(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** random(range, random) (kotlin.ranges.RangesKt), merged into this minified class */
    public static int T(kotlin.random.Random random, X3.d_2 range) {
        return kotlin.ranges.RangesKt.random(range.range, random);
    }

    public static float r(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float m(float value, float minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }

    public static float o(float value, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }

    /** androidx.core's PathParser.createNodesFromPathData(pathData) (merged in) */
    public static androidx.core.graphics.PathParser.PathDataNode[] y(String pathData) {
        return androidx.core.graphics.PathParser.createNodesFromPathData(pathData);
    }

    /** Material's MaterialAttributes.resolve(context, attributeResId) (merged in) */
    public static android.util.TypedValue V(android.content.Context context, int attributeResId) {
        return com.google.android.material.resources.MaterialAttributes.resolve(context, attributeResId);
    }
}
