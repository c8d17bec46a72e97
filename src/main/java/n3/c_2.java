package n3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The current assistant colour scheme: the one the nearest {@code theme.AssistantTheme} provides. */
public final class c_2 {
    /** Holds the scheme; outside any AssistantTheme it is LINGXI's. */
    public static final ProvidableCompositionLocal<a_2> a =
            CompositionLocalKt.staticCompositionLocalOf(theme.AssistantThemeKt::getLingxiColors);

    private c_2() {}

    /** The scheme in effect at this point of the composition. */
    public static a_2 b(Composer composer) {
        return (a_2) composer.consume(a);
    }
}
