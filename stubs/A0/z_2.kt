// Stand-in for minified androidx.compose.ui.text.TextRange (Compose ui-text): c is a static int the minified
// cursor draw reads and drops (a class-initialisation read R8 kept); it holds 0. e and d are a packed range's min and max
// (start in the high, end in the low 32 bits, as G0.u_2 packs it), handed to the real TextRange; f is its reversed.
package A0

object z_2 {
    @JvmField val c: Int = 0

    private fun range(packed: Long) = androidx.compose.ui.text.TextRange((packed shr 32).toInt(), packed.toInt())

    @JvmStatic fun e(packed: Long): Int = range(packed).min

    @JvmStatic fun d(packed: Long): Int = range(packed).max

    /** reversed: the range's start lies after its end */
    @JvmStatic fun f(packed: Long): Boolean = range(packed).reversed
}
