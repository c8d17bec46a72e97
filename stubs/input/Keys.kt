// Stand-in for Compose ui's toggleableState semantics key (SemanticsProperties.ToggleableState):
// listenerKey.register(receiver, state) is `receiver.toggleableState = state`.
package input

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

object Keys {
    @JvmField
    val listenerKey = ToggleableStateKey()

    class ToggleableStateKey {
        fun register(receiver: SemanticsPropertyReceiver, state: ToggleableState) {
            receiver.toggleableState = state
        }
    }
}
