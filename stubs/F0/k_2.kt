// Stand-in for minified androidx.compose.ui.text.font.FontWeight (Compose ui-text): `b` is the weight;
// the static fields are the Companion's weights R8 kept, in declaration order (W600 = the Android bold
// threshold, Normal, Medium, SemiBold, Bold); `real` is the real FontWeight.
package F0

import androidx.compose.ui.text.font.FontWeight

class k_2(@JvmField val real: FontWeight) {
    @JvmField
    val b: Int = real.weight

    override fun equals(other: Any?): Boolean = other is k_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField val c = k_2(FontWeight.W600)
        @JvmField val d = k_2(FontWeight.Normal)
        @JvmField val e = k_2(FontWeight.Medium)
        @JvmField val f = k_2(FontWeight.SemiBold)
        @JvmField val g = k_2(FontWeight.Bold)
    }
}
