// Stand-in for minified androidx.compose.ui.BiasAlignment.Horizontal (Compose ui): an Alignment.Horizontal;
// every call goes to the real one, `real`.
package X

import androidx.compose.ui.Alignment

class e_2(@JvmField val real: Alignment.Horizontal) : c_2, Alignment.Horizontal by real {
    override fun equals(other: Any?): Boolean = other is e_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
