// Stand-in for an invented facade name of androidx.compose.runtime.Composer.Companion (Compose runtime):
// EMPTY is Composer.Empty, the value rememberedValue() gives for an empty slot.
package app.runtime;

public final class ComposerDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerDefaults() {}
}
