// Stand-in for minified androidx.compose.ui.text.font.TypefaceResult.Immutable (Compose ui-text): the real result (internal to ui-text,
// reached through @file:Suppress), `real`; b is its value (the typeface).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package F0

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.TypefaceResult

class r_2(@JvmField val real: TypefaceResult.Immutable) : State<Any> {
    @JvmField val b: Any = real.value
    override val value: Any get() = real.value
}
