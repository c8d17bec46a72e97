// Stand-in for minified androidx.compose.runtime.saveable.Saver (Compose runtime-saveable): the real saver, `real`;
// remember is rememberSaveable(inputs, saver, init) on the real one (s4.d_2.S calls it). R8 put DrawScope's DrawContext
// (Compose ui-graphics) under this name too, over its facade app.util.DrawContext: r and x are its packed size, q its
// canvas, b its transform.
package k2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

class u_2(@JvmField val real: Saver<Any, Any>?) {
    private var context: app.util.DrawContext? = null

    @JvmField var b: e4.y_2? = null

    constructor(context: app.util.DrawContext) : this(null as Saver<Any, Any>?) {
        this.context = context
        b = e4.y_2(context.canvas)
    }

    fun r(): Long = context!!.saveState()

    fun x(size: Long) = context!!.restoreState(size)

    fun q(): d0.p_2 = d0.p_2(context!!.real.canvas)

    companion object {
        @JvmStatic
        @Composable
        fun remember(inputs: Array<Any?>, saver: u_2, init: () -> Any): Any =
            rememberSaveable(*inputs, saver = saver.real!!, init = init)
    }
}
