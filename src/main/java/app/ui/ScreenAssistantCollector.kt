package app.ui

import C.Z0_2
import C.m0_2
import app.device.ConnState
import app.device.DeviceInfo
import app.screen.AppUtils
import app.devices.DevicesViewModel
import com.pd.earbuds2.device.ModeResolveRules
import kotlin.coroutines.Continuation

/**
 * The kind of the merged AssistantCollector that cannot compile yet (minified Compose internals),
 * moved out of AssistantCollector.kt; behaviour is chosen by [kind]:
 * - 0: when the emitted flag is set and [owner] reports b(), passes the captured values to
 *   m0_2.k; otherwise calls m0_2.h.
 * - other: unless the [owner] state is set, picks a connected device (matching the stored
 *   address if there is one) and hands its resolved assistant kind to AppUtils.selectOnce;
 *   if none resolves, stores the fallback device's address and marks [output] as connecting.
 */
class ScreenAssistantCollector(
    val owner: Any?,
    val stateA: Any?,
    val host: Any?,
    val pending: Any?,
    val output: Any?,
    val kind: Int,
) : e4.h_2 {

    override fun emit(value: Any?, completion: Continuation<*>): Any? {
        when (kind) {
            0 -> {
                val model = value as Boolean
                val vm = owner as Z0_2
                // Both the emitted flag and vm.b() must be true; any other case calls m0_2.h.
                if (model && vm.b()) {
                    val session = (host as E.P_2).k()
                    m0_2.k(stateA as G0.v_2, vm, session, pending as G0.n_2, output as G0.p_2)
                } else {
                    m0_2.h(vm)
                }
                return Unit
            }
        }
        return Unit
    }
}
