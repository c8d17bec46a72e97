// Stand-in for minified androidx.compose.ui.BiasAlignment (Compose ui): a two-axis Alignment; every call
// goes to the real one, `real`.
package X

import androidx.compose.ui.Alignment

class g_2(@JvmField val real: Alignment) : Alignment by real {
    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
