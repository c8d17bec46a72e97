// Stand-in for a minified foundation lambda (R8): the selection handle's OffsetProvider (Compose foundation), the
// manager's handle position for the start or end handle, asked each time the handle is placed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package E

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.Offset

class Q_2(private val manager: P_2, private val isStartHandle: Boolean) : OffsetProvider {
    override fun provide(): Offset = manager.real.getHandlePosition(isStartHandle)
}
