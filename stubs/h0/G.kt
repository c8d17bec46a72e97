// Stand-in for minified androidx.compose.ui.graphics.vector.VectorKt (Compose ui): `a` is
// DefaultFillType, PathFillType.NonZero, as its int value.
package h0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object G {
    @JvmField
    val a: Int = if (DefaultFillType == PathFillType.NonZero) 0 else 1
}
