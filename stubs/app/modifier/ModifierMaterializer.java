// Stand-in for an invented facade name of androidx.compose.ui.ComposedModifierKt's materialize (Compose ui): hands
// the composer's real composer and the modifier on to ComposedModifier.materialize.
package app.modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static Modifier materialize(Composer composer, Modifier modifier) {
        Composer real = composer instanceof L.r_2 ? ((L.r_2) composer).real : composer;
        return ComposedModifier.materialize(real, modifier);
    }
}
