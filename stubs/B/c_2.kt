// Stand-in for minified androidx.compose.foundation.shape.PercentCornerSize (Compose foundation):
// new c_2(percent) is CornerSize(percent), `real`.
package B

import androidx.compose.foundation.shape.CornerSize

class c_2(percent: Int) {
    @JvmField
    val real: CornerSize = CornerSize(percent)
}
