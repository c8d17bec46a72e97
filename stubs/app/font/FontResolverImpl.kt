// Stand-in for an invented facade name of androidx.compose.ui.text.font.FontFamilyResolverImpl (Compose
// ui-text): resolve(resolver, family, weight, style, synthesis) hands on to the real resolver's resolve and
// gives its typeface State.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.font

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily

object FontResolverImpl {
    @JvmStatic
    fun resolve(resolver: FontFamily.Resolver, family: FontFamily?, weight: TextWeight, style: Int, synthesis: Int): State<Any> =
        resolver.resolve(family, weight.real, androidx.compose.ui.text.font.FontStyle(style), androidx.compose.ui.text.font.FontSynthesis(synthesis))
}
