// Stand-in for minified androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (Compose ui-text): the real one (internal to ui-text,
// reached through @file:Suppress), `real`; e is its font family resolver, j_2 its private chain of typefaces still loading (resolvedTypefaces), read
// and written on the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package I0

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceLink

class d_2(@JvmField val real: AndroidParagraphIntrinsics) {
    @JvmField val e: F0.e_2 = F0.e_2(real.fontFamilyResolver)

    var j_2: TypefaceLink?
        get() = TypefaceLink.head(real)
        set(value) = TypefaceLink.setHead(real, value)
}
