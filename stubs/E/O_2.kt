// Stand-in for a minified foundation lambda (R8): TextFieldSelectionManager.handleDragObserver(isStartHandle), the
// selection handle's drag observer (Compose foundation, Kotlin-internal there), seen as the minified TextDragObserver
// `C.z0_2`; `real` is the foundation observer, which the handle's pointer block (`E.S_2`) runs.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package E

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

class O_2(manager: P_2, isStartHandle: Boolean) : C.z0_2 {
    @JvmField val real: TextDragObserver = manager.real.handleDragObserver(isStartHandle)

    /** onDown: the handle's observer takes its place from the handle, not from the point. */
    override fun e() = real.onDown(Offset.Zero)

    override fun c() = real.onUp()

    override fun f(delta: Long) = real.onDrag(Offset(Float.fromBits((delta shr 32).toInt()), Float.fromBits(delta.toInt())))
}
