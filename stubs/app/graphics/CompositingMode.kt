// Stand-in for Compose ui's CompositingStrategy value class: isSame(a, b) is its equality on the packed
// int values.
package app.graphics

object CompositingMode {
    fun isSame(a: Int, b: Int): Boolean = a == b
}
