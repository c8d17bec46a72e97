// Stand-in for minified androidx.compose.foundation.layout.PaddingValuesImpl (Compose foundation): a
// PaddingValues going to the real one, `real`; new H(start, top, end, bottom) is PaddingValues(dp…).
package w

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class H(@JvmField val real: PaddingValues) : PaddingValues by real {
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    override fun equals(other: Any?): Boolean = other is H && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
