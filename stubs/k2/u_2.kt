// Stand-in for minified androidx.compose.runtime.saveable.Saver (Compose runtime-saveable): the real saver, `real`;
// remember is rememberSaveable(inputs, saver, init) on the real one (s4.d_2.S calls it).
package k2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

class u_2(@JvmField val real: Saver<Any, Any>) {
    companion object {
        @JvmStatic
        @Composable
        fun remember(inputs: Array<Any?>, saver: u_2, init: () -> Any): Any =
            rememberSaveable(*inputs, saver = saver.real, init = init)
    }
}
