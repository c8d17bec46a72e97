// Stand-in for minified androidx.compose.ui.text.SpanStyle (Compose ui-text), as the minutes' bold markup builds it:
// SpanStyle(color, fontSize, fontWeight, …) with the defaults mask; only the font weight is handed on (a set mask bit
// takes that parameter's default). `real` is the real style.
package A0

import androidx.compose.ui.text.SpanStyle

class v_2(
    color: Long, fontSize: Long, fontWeight: F0.k_2?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
) {
    @JvmField val real: SpanStyle = SpanStyle(fontWeight = if (mask and 4 != 0) null else fontWeight?.real)
}
