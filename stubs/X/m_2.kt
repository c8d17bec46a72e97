// Stand-in for minified androidx.compose.ui.Modifier.Element (Compose ui): a real element seen as the minified
// type (of wraps it; foundation's private ComposedModifier comes as X.j).
package X

import androidx.compose.ui.Modifier

interface m_2 : o_2, Modifier.Element {
    companion object {
        @JvmStatic
        fun of(real: Modifier.Element): m_2 = when {
            real is m_2 -> real
            real.javaClass.name == j.REAL -> j(real)
            else -> ElementView(real)
        }
    }
}

/** A real element seen as the minified type: every Modifier call goes to the real one. */
class ElementView(@JvmField val real: Modifier.Element) : m_2, Modifier.Element by real {
    override fun then(other: Modifier): o_2 = o_2.of(real.then(o_2.real(other)))
    override fun equals(other: Any?): Boolean = other is ElementView && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
