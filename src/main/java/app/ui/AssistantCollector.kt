/*
 * Handles each value emitted to a collector in one of two modes, fixed by kind at construction. In
 * mode 0 the value is a flag: it either forwards the captured session, the host's k() result, the
 * pending object and the output object to m0_2.k, or calls m0_2.h on the owner. In any other mode
 * the value is a device list, and nothing happens while the owner's boolean state is true.
 * Otherwise it tries to choose a connected device, resolve its assistant kind and pass that to
 * AppUtils.selectAssistant. When no kind resolves, it may store a fallback device address in the
 * address state and set the output state to Connecting.
 */
package app.ui

import C.Z0_2
import C.m0_2
import app.device2.AppUtils
import app.functions.OneArgFunction
import app.runtime.MutableBooleanState
import app.assistant.AssistantDevice
import app.assistant.AssistantState
import app.devices.DevicesViewModel
import com.pd.earbuds2.device.ModeResolveRules
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour is chosen by [kind]:
 * - 0: when the emitted flag is set and [owner] reports b(), passes the captured values to
 *   m0_2.k; otherwise calls m0_2.h.
 * - other: unless the [owner] state is set, picks a connected device (matching the stored
 *   address if there is one) and hands its resolved assistant kind to AppUtils.selectAssistant;
 *   if none resolves, stores the fallback device's address and marks [output] as connecting.
 */
@Suppress("UNCHECKED_CAST")
class AssistantCollector(
    val owner: Any?,
    val stateA: Any?,
    val host: Any?,
    val pending: Any?,
    val output: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val model = value as Boolean
                val vm = owner as Z0_2
                // Both conditions must hold; a false flag or a false vm.b() sends the emission to
                // m0_2.h instead.
                if (model && vm.b()) {
                    val session = (host as E.P_2).k()
                    m0_2.k(stateA as G0.v_2, vm, session, pending as G0.n_2, output as G0.p_2)
                } else {
                    m0_2.h(vm)
                }
                return Unit
            }
            else -> {
                val list = value as List<*>
                // In this mode owner is read as a boolean state, and a true value makes the whole
                // emission do nothing.
                val activeState = owner as MutableBooleanState
                val chatActive = activeState.value as Boolean
                if (!chatActive) {
                    // The list is mapped afresh on each emission. Only devices whose connected
                    // flag is set are considered below, in list order.
                    val devices = AppUtils.toAssistantDevices(list) as List<AssistantDevice>
                    val addressState = stateA as L.a0_2
                    val preferredAddress = addressState.value as String?
                    val connected = devices.filter { it.connected }
                    var fallbackAddress: String? = null
                    // If the stored address is non-null and a4.n_2.j0 returns false for it, only
                    // the connected device that a4.n_2.i0 pairs with that address is taken, with
                    // no other candidate. Otherwise the first connected device whose cmei passes
                    // the one-argument canResolve is preferred, then whatever E3.n_2.u0 returns
                    // for the connected list.
                    val allResolvable: AssistantDevice? = if (preferredAddress != null && !a4.n_2.j0(preferredAddress)) {
                        connected.firstOrNull { a4.n_2.i0(it.mac, preferredAddress) }
                    } else {
                        connected.firstOrNull { ModeResolveRules.canResolve(it.cmei) }
                            ?: E3.n_2.u0(connected) as AssistantDevice?
                    }
                    val selected = if (allResolvable != null) {
                        val cmei = allResolvable.cmei
                        val model = allResolvable.model
                        val deviceName = allResolvable.name
                        // A device picked by the cmei-only check must still pass the
                        // three-argument canResolve, so selected can be null even when a device
                        // was found.
                        if (ModeResolveRules.canResolve(cmei, model, deviceName)) {
                            ModeResolveRules.resolveAssistantKind(model, cmei, deviceName)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // A resolved kind hands off to AppUtils.selectAssistant, and the fallback path
                    // below is skipped entirely.
                    if (selected != null) {
                        AppUtils.selectAssistant(host as DevicesViewModel, pending as OneArgFunction, activeState, selected)
                    } else {
                        // Maps the list again and re-reads the address state instead of reusing
                        // the earlier values. This fallback lookup does not apply the cmei-only
                        // preference used above.
                        val devicesAgain = AppUtils.toAssistantDevices(list) as List<AssistantDevice>
                        val currentAddress = addressState.value as String?
                        val connectedAgain = devicesAgain.filter { it.connected }
                        val fallback: AssistantDevice? = if (currentAddress != null && !a4.n_2.j0(currentAddress)) {
                            connectedAgain.firstOrNull { a4.n_2.i0(it.mac, currentAddress) }
                        } else {
                            E3.n_2.u0(connectedAgain) as AssistantDevice?
                        }
                        if (fallback != null) {
                            val cmei = fallback.cmei
                            val model = fallback.model
                            val deviceName = fallback.name
                            val kindForFallback = if (!ModeResolveRules.canResolve(cmei, model, deviceName)) {
                                null
                            } else {
                                ModeResolveRules.resolveAssistantKind(model, cmei, deviceName)
                            }
                            // Only a device whose kind cannot be resolved supplies the fallback
                            // address; a resolvable device leaves it null, so nothing is stored.
                            if (kindForFallback == null) {
                                fallbackAddress = fallback.mac
                            }
                        }
                        // An address that is already stored is never overwritten. The Connecting
                        // state is set only together with a newly stored address.
                        if (fallbackAddress != null && addressState.value == null) {
                            addressState.value = fallbackAddress
                            (output as L.a0_2).value = AssistantState.Connecting
                        }
                    }
                }
            }
        }
    }
}
