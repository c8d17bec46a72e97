// Stand-in for a minified foundation-layout lambda (Compose foundation, R8-merged: arity 3, kind 8), the
// composed factory of a window-insets padding; the planner's root column (PlannerContent) takes it through
// X.InsetsModifiers.b. Which insets kind 8 pads is not known (guess: the IME's, as the screen has an input
// row at the bottom of its card); it hands on to the real imePadding().
package w

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier

class PaddingInsets(@Suppress("UNUSED_PARAMETER") arity: Int, @JvmField val kind: Int) {
    fun apply(modifier: Modifier): Modifier = modifier.imePadding()
}
