// Stand-in for minified androidx.compose.material3.ColorSchemeKt (material3): a is LocalColorScheme
// (read as a j0_2 over the real scheme, the same one per real scheme so its cache holds), c is
// fromToken(scheme, token) and d the same on the scheme the composer provides. The callers' token
// numbers are one above material3 1.3.1's ColorSchemeKeyTokens ordinals (their 18 is OnSurface,
// 26 Primary, 2 Error, 19 OnSurfaceVariant, as the text field defaults name them): a guess.
package J;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import java.util.Map;
import java.util.WeakHashMap;

public final class l0_2 {
    private static final Map<ColorScheme, j0_2> SCHEMES = new WeakHashMap<>();

    public static final CompositionLocal<j0_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> of((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private l0_2() {}

    private static synchronized j0_2 of(ColorScheme scheme) {
        return SCHEMES.computeIfAbsent(scheme, j0_2::new);
    }

    public static long c(j0_2 scheme, int token) {
        return ColorSchemeKt.fromToken(scheme.real, ColorSchemeKeyTokens.values()[token - 1]);
    }

    public static long d(L.m_2 composer, int token) {
        return c((j0_2) ((L.r_2) composer).m(a), token);
    }
}
