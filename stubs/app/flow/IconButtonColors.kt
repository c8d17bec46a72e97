// Stand-in for an invented facade name of material3's ButtonColors (material3): holds the real colours, `real`.
package app.flow

import androidx.compose.material3.ButtonColors

class IconButtonColors(@JvmField val real: ButtonColors) {
    override fun equals(other: Any?): Boolean = other is IconButtonColors && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
