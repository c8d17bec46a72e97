// Stand-in for an invented facade name of androidx.compose.ui.text.font.FontWeight.Companion's weights
// (Compose ui-text; Regular and Medium are the names other callers use): each holds the minified stand-in F0.k_2, `real`.
package app.font

class FontWeight private constructor(@JvmField val real: F0.k_2) {
    companion object {
        @JvmField val BOLD = FontWeight(F0.k_2.g)
        @JvmField val SEMI_BOLD = FontWeight(F0.k_2.f)
        @JvmField val MEDIUM = FontWeight(F0.k_2.e)
        @JvmField val Regular = FontWeight(F0.k_2.d)
        @JvmField val Medium = MEDIUM
    }
}
