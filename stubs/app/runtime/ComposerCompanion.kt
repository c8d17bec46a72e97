// Stand-in for an invented facade name of androidx.compose.runtime.Composer.Companion (Compose runtime): Empty is
// the real Composer.Empty.
package app.runtime

object ComposerCompanion {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}
