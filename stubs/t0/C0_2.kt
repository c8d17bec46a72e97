// Stand-in for minified androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds (Compose ui, Kotlin-internal,
// reached through @file:Suppress): the real one, `real`; a is its semantics node (y0.l_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package t0

import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds

class C0_2(@JvmField val real: SemanticsNodeWithAdjustedBounds) {
    @JvmField val a = y0.l_2(real.semanticsNode)
}
