// Stand-in for minified androidx.compose.foundation.text.selection.TextFieldSelectionManager (Compose foundation):
// the real manager, `real`; k() is its value, d its state (C.Z0_2 over the real one), j(isStartHandle) its
// getHandlePosition (a packed Offset); these are Kotlin-internal there.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package E

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.input.TextFieldValue

class P_2(@JvmField val real: TextFieldSelectionManager) {
    /** getValue() */
    fun k(): TextFieldValue = real.value

    val d: C.Z0_2? get() = real.state?.let { C.Z0_2(it) }

    fun j(isStartHandle: Boolean): Long = real.getHandlePosition(isStartHandle).packedValue
}
