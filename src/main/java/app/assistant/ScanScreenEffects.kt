package app.assistant

import androidx.compose.runtime.State
import app.devices.DevicesUiState
import app.devices.DevicesViewModel
import app.functions.OneArgFunction
import app.functions.TwoArgFunction
import app.runtime.MutableBooleanState
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

// The scan screen's LaunchedEffect blocks as the Java screen builds them: (scope, continuation)
// functions, each running its suspend body; the trailing continuation argument is the unused
// completion of the decompiled constructors.

/** Keyed on the pending MAC: polls that device after the connect and resolves its assistant (AssistantModeResolver). */
@Suppress("UNCHECKED_CAST")
class DeviceStateEffect(
    private val pendingMac: MutableBooleanState,
    private val message: MutableBooleanState,
    private val selected: MutableBooleanState,
    private val viewModel: DevicesViewModel,
    private val onResolved: OneArgFunction,
    private val phase: MutableBooleanState,
    completion: Continuation<*>?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            AssistantModeResolver(pendingMac, message, selected, viewModel, onResolved, phase)
        }
        return (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}

/**
 * Keyed on Unit: follows the device list while the screen shows and resolves an already connected
 * earbud's assistant (DeviceStateCollector).
 */
@Suppress("UNCHECKED_CAST")
class DeviceListEffect(
    private val selected: MutableBooleanState,
    private val pendingMac: MutableBooleanState,
    private val viewModel: DevicesViewModel,
    private val onResolved: OneArgFunction,
    private val phase: MutableBooleanState,
    completion: Continuation<*>?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            DeviceStateCollector(selected, pendingMac, viewModel, onResolved, phase)
        }
        return (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}

/**
 * Keyed on the scanning flag: when a scan has ended (the 30 s round or a stop) while the screen
 * still shows Scanning and no device is pending, the screen goes back to Idle.
 */
@Suppress("UNCHECKED_CAST")
class ScanEndEffect(
    private val phase: MutableBooleanState,
    private val uiState: Any?,
    private val pendingMac: MutableBooleanState,
    completion: Continuation<*>?,
) : Lambda<Any?>(2), TwoArgFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val scanning = ((uiState as State<Any?>).value as DevicesUiState).scanning
        if (!scanning && phase.value == AssistantState.Scanning && pendingMac.value == null) {
            phase.value = AssistantState.Idle
        }
        return Unit
    }
}
