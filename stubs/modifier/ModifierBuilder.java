// Stand-in for an invented name of androidx.compose.ui.Modifier.Companion (Compose ui): INSTANCE holds
// the real empty modifier.
package modifier;

import androidx.compose.ui.Modifier;

public final class ModifierBuilder {
    public static final ModifierBuilder INSTANCE = new ModifierBuilder();

    public final Modifier real = Modifier.Companion;

    private ModifierBuilder() {}
}
