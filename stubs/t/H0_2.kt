// Stand-in for minified androidx.compose.foundation.ScrollState (Compose foundation): its value (a) and
// maxValue (d) are read from the real ScrollState it wraps.
package t

import androidx.compose.foundation.ScrollState

class H0_2(@JvmField val real: ScrollState) {
    @JvmField val a = IntRead { real.value }
    @JvmField val d = IntRead { real.maxValue }

    /** One of the scroll state's int states, as its callers read it (g = intValue). */
    fun interface IntRead {
        fun g(): Int
    }
}
