// Stand-in for minified androidx.compose.ui.text.font.FontStyle (Compose ui-text, a value class): `a` is its value;
// the static a(value, other) is its equals on two style values (0 Normal, 1 Italic), handed to the real FontStyle.
package F0

import androidx.compose.ui.text.font.FontStyle

class i(@JvmField val a: Int) {
    companion object {
        @JvmStatic fun a(value: Int, other: Int): Boolean = FontStyle(value) == FontStyle(other)
    }
}
