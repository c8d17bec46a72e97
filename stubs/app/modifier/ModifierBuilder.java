// Stand-in for an invented facade name of androidx.compose.ui.Modifier (Compose ui): Companion is the
// empty Modifier, as X.l_2.b.
package app.modifier;

public final class ModifierBuilder {
    private ModifierBuilder() {}

    /** Modifier (the companion, empty) */
    public static final X.l_2 Companion = X.l_2.b;
}
