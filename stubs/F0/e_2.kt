// Stand-in for minified androidx.compose.ui.text.font.FontFamilyResolverImpl (Compose ui-text): the real resolver,
// `real`; b is its resolve, handing an immutable result back as F0.r_2 and any other as the real State.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.TypefaceResult

class e_2(@JvmField val real: FontFamily.Resolver) {
    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis) */
    fun b(family: p_2?, weight: k_2, style: Int, synthesis: Int): Any {
        val result = real.resolve(family?.real, weight.real, FontStyle(style), FontSynthesis(synthesis))
        return if (result is TypefaceResult.Immutable) r_2(result) else result
    }
}
