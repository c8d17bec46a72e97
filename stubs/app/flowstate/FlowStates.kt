// Stand-in for an invented facade name of Compose runtime's StateFlow.collectAsState (SnapshotStateKt):
// a remembered snapshot state, seen as MutableBooleanState, that a LaunchedEffect keeps at the flow's value.
@file:Suppress("UNCHECKED_CAST")

package app.flowstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.runtime.MutableBooleanState
import app.runtime.MutableBooleanStateView
import kotlinx.coroutines.flow.StateFlow

object FlowStates {
    /** flow.collectAsState() */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): MutableBooleanState {
        var result: MutableBooleanState? = null
        val body: @Composable () -> Unit = {
            val state = remember(flow) { MutableBooleanStateView(mutableStateOf<Any?>(flow.value)) }
            LaunchedEffect(flow) { flow.collect { state.value = it } }
            result = state
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return result!!
    }
}
