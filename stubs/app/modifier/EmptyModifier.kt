// Stand-in for an invented facade name of androidx.compose.ui.Modifier's companion, the empty modifier (Compose ui):
// INSTANCE is the real Modifier seen as UiModifier.
package app.modifier

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val INSTANCE: UiModifier = X.o_2.of(Modifier)
}
