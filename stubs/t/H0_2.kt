// Stand-in for minified androidx.compose.foundation.ScrollState (Compose foundation): its value (a) and
// maxValue (d) are read from the real ScrollState it wraps; i is ScrollState.Saver over the wrapper (k2.u_2).
package t

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.saveable.Saver

class H0_2(@JvmField val real: ScrollState) {
    @JvmField val a = IntRead { real.value }
    @JvmField val d = IntRead { real.maxValue }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val saver = ScrollState.Saver as Saver<ScrollState, Any>

        @Suppress("UNCHECKED_CAST")
        @JvmField val i = k2.u_2(Saver<H0_2, Any>(
            save = { with(saver) { save(it.real) } },
            restore = { H0_2(saver.restore(it)!!) },
        ) as Saver<Any, Any>)
    }

    /** One of the scroll state's int states, as its callers read it (g = intValue). */
    fun interface IntRead {
        fun g(): Int
    }
}
