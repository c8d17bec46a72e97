// Stand-ins for invented facade names of material3's modal drawer parts (its scrim's close): VoiceChatSessionHolder
// is DrawerState, the real one `real`, whose stateHolder gives its Kotlin-internal anchored-drag state's
// confirmValueChange as confirmChange (reached through @file:Suppress); VoiceChatState is DrawerValue;
// StartFlowStarter is the launched close (DrawerState.close).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chatpanel

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias VoiceChatState = DrawerValue

class VoiceChatSessionHolder(@JvmField val real: DrawerState) {
    val stateHolder: StateHolder get() = StateHolder(real.anchoredDraggableState.confirmValueChange)

    class StateHolder(@JvmField val confirmChange: Function1<DrawerValue, Boolean>)
}

class StartFlowStarter(
    private val holder: VoiceChatSessionHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.real.close()
    }
}
