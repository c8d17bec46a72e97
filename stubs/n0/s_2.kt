// Stand-in for minified androidx.compose.ui.input.pointer.PointerId (Compose ui), a value class R8 unboxed to its
// Long: a is equals over two unboxed ids.
package n0

object s_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
