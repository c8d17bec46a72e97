// Stand-in for minified androidx.compose.ui.text.font.FontStyle (Compose ui-text, a value class): `a` is its value.
package F0

class i(@JvmField val a: Int)
