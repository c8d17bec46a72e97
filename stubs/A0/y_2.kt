// Stand-in for minified androidx.compose.ui.text.TextLayoutResult (Compose ui-text): the real result, `real`;
// a_5 is its layoutInput, b its multiParagraph, c its size (packed IntSize), d and e its first and last
// baselines; d(line) is getLineBottom, c(offset) getCursorRect.
package A0

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize

class y_2(@JvmField val real: TextLayoutResult) {
    @JvmField val a_5: x_2 = x_2(real.layoutInput)
    @JvmField val b: k_2 = k_2(real.multiParagraph)
    @JvmField val c: Long = packed(real.size)
    @JvmField val d: Float = real.firstBaseline
    @JvmField val e: Float = real.lastBaseline

    /** TextLayoutResult(layoutInput, multiParagraph, size) */
    constructor(layoutInput: x_2, multiParagraph: k_2, size: Long) :
        this(TextLayoutResult(layoutInput.real, multiParagraph.real, IntSize(size.shr(32).toInt(), size.toInt())))

    fun d(lineIndex: Int): Float = real.getLineBottom(lineIndex)

    fun c(offset: Int): c0.d_2 = c0.d_2(real.getCursorRect(offset))

    override fun equals(other: Any?): Boolean = other is y_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    private companion object {
        fun packed(size: IntSize): Long = size.width.toLong().shl(32) or (size.height.toLong() and 0xffffffffL)
    }
}
