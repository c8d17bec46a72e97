// Stand-in for minified androidx.compose.ui.text.MultiParagraph (Compose ui-text): the real paragraphs, `real`;
// a_5 is its intrinsics, d and e its width and height.
package A0

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.unit.Constraints

class k_2(@JvmField val real: MultiParagraph) {
    @JvmField val a_5: m_2 = m_2(real.intrinsics)
    @JvmField val d: Float = real.width
    @JvmField val e: Float = real.height

    /** MultiParagraph(intrinsics, constraints, maxLines, ellipsis) */
    constructor(intrinsics: m_2, constraints: Long, maxLines: Int, ellipsis: Boolean) :
        this(MultiParagraph(intrinsics.real, Constraints(constraints), maxLines, ellipsis))

    override fun equals(other: Any?): Boolean = other is k_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
