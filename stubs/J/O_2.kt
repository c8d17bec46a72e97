// Stand-in for minified androidx.compose.material3.ButtonColors (material3): holds the real colours,
// `real`.
package J

import androidx.compose.material3.ButtonColors

class O_2(@JvmField val real: ButtonColors) {
    override fun equals(other: Any?): Boolean = other is O_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
