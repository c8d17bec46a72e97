// Stand-in for minified androidx.compose.material3.SwitchColors (material3): holds the real colours,
// `real`.
package J

import androidx.compose.material3.SwitchColors

class i2_2(@JvmField val real: SwitchColors) {
    override fun equals(other: Any?): Boolean = other is i2_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
