// Stand-in for minified androidx.compose.runtime.saveable.Saver (Compose runtime-saveable): the real saver, `real`;
// remember is rememberSaveable(inputs, saver, init) on the real one (s4.d_2.S calls it). R8 put DrawScope's DrawContext
// (Compose ui-graphics) under this name too: r and x are its packed size, q its canvas, b its transform.
package k2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

class u_2(@JvmField val real: Saver<Any, Any>?) {
    private var context: DrawContext? = null

    @JvmField var b: e4.y_2? = null

    constructor(context: DrawContext) : this(null as Saver<Any, Any>?) {
        this.context = context
        b = e4.y_2(context.transform)
    }

    fun r(): Long = context!!.size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xFFFFFFFFL) }

    fun x(size: Long) {
        context!!.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }

    fun q(): d0.p_2 = d0.p_2(context!!.canvas)

    companion object {
        @JvmStatic
        @Composable
        fun remember(inputs: Array<Any?>, saver: u_2, init: () -> Any): Any =
            rememberSaveable(*inputs, saver = saver.real!!, init = init)
    }
}
