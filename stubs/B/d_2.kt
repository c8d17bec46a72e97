// Stand-in for minified androidx.compose.foundation.shape.RoundedCornerShape (Compose foundation): a
// Shape going to the real RoundedCornerShape, `real`; new d_2(topStart, topEnd, bottomEnd, bottomStart)
// takes minified corner sizes (B.c_2).
package B

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

class d_2(@JvmField val real: RoundedCornerShape) : Shape by real {
    constructor(topStart: c_2, topEnd: c_2, bottomEnd: c_2, bottomStart: c_2) :
        this(RoundedCornerShape(topStart.real, topEnd.real, bottomEnd.real, bottomStart.real))

    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
