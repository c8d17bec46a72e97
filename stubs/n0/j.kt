// Stand-in for minified androidx.compose.ui.input.pointer.PointerEventPass (Compose ui): each constant holds the
// real pass.
package n0

import androidx.compose.ui.input.pointer.PointerEventPass

enum class j(@JvmField val real: PointerEventPass) {
    Initial(PointerEventPass.Initial),
    Main(PointerEventPass.Main),
    Final(PointerEventPass.Final),
}
