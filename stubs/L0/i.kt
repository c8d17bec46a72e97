// Stand-in for minified androidx.compose.ui.text.style.TextAlign (Compose ui-text), boxed: `new L0.i(n)`
// holds TextAlign's value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); `real` is that TextAlign.
package L0

import androidx.compose.ui.text.style.TextAlign

class i(@JvmField val a: Int) {
    val real: TextAlign
        get() = when (a) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }

    override fun equals(other: Any?): Boolean = other is i && other.a == a
    override fun hashCode(): Int = a
}
