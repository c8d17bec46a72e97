// Stand-in for minified androidx.compose.ui.text.TextRange (Compose ui-text): c is a static int the minified
// cursor draw reads and drops (a class-initialisation read R8 kept); it holds 0.
package A0

object z_2 {
    @JvmField val c: Int = 0
}
