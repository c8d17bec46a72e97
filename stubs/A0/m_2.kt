// Stand-in for minified androidx.compose.ui.text.MultiParagraphIntrinsics (Compose ui-text): the real one, `real`;
// c is maxIntrinsicWidth, b hasStaleResolvedFonts.
package A0

import androidx.compose.ui.text.MultiParagraphIntrinsics

class m_2(@JvmField val real: MultiParagraphIntrinsics) {
    fun c(): Float = real.maxIntrinsicWidth
    fun b(): Boolean = real.hasStaleResolvedFonts
}
