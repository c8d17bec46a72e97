// Stand-in for minified androidx.compose.ui.unit.Constraints (Compose ui-unit), the value class on its
// packed long: j/h/i/g are minWidth/maxWidth/minHeight/maxHeight, d hasBoundedWidth, whose mangled names Java cannot call.
package M0

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight
    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
}
