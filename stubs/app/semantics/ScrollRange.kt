// Stand-in for an invented facade name of androidx.compose.ui.semantics.ScrollAxisRange (Compose ui): the real one,
// `real`, over the value and maxValue readers and reverseScrolling.
package app.semantics

import androidx.compose.ui.semantics.ScrollAxisRange

class ScrollRange(value: Function0<*>, maxValue: Function0<*>, reverseScrolling: Boolean) {
    @JvmField val real = ScrollAxisRange(
        { (value.invoke() as Number).toFloat() },
        { (maxValue.invoke() as Number).toFloat() },
        reverseScrolling
    )
}
