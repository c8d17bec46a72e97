// Stand-in for minified androidx.compose.foundation.lazy.LazyListState (Compose foundation, a final
// class): holds the real state, `real`, that the lazy list stand-in hands on.
package x

import androidx.compose.foundation.lazy.LazyListState

class w_2(@JvmField val real: LazyListState) {
    override fun equals(other: Any?): Boolean = other is w_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
