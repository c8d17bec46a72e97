// Stand-in for minified androidx.compose.ui.text.font.FontSynthesis (Compose ui-text, a value class): `a` is its value.
package F0

class j(@JvmField val a: Int)
