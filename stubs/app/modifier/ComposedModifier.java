// Stand-in for an invented facade name of androidx.compose.ui.ComposedModifierKt (Compose ui):
// materialize(composer, modifier) hands on to the real materializeModifier (1.7.6 hides materialize from Java).
package app.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ComposedModifier {
    private ComposedModifier() {}

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
