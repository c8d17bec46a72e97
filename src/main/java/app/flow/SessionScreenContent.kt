package app.flow

import app.devices.DeviceUiItem
import app.devices.DevicesComposableSingletons
import app.devices.DevicesViewModel

/**
 * Composable lambda bodies shared by several screens; [caseIndex] selects which one runs. Case 5 is here;
 * the other cases are in SessionScreenCases.kt.
 */
class SessionScreenContent : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {

    @JvmField
    val caseIndex: Int

    /**
     * The five Any? slots have no fixed meaning. Their types depend on caseIndex: palette is the
     * query state in case 2, a MinutesViewModel in case 3, a PurchaseState holder in case 4 and a
     * text state in the else branch.
     */
    @JvmField
    val palette: Any?

    @JvmField
    val messages: Any?

    @JvmField
    val statusState: Any?

    @JvmField
    val dataHolder: Any?

    @JvmField
    val selectedState: Any?

    constructor(
        device: DeviceUiItem,
        viewModel: DevicesViewModel,
        selectionState: L.a0_2,
        busyState: L.a0_2,
        messageState: L.a0_2
    ) : super(2) {
        // This layout matches the casts in composeDeviceButton: messages holds the device,
        // statusState the view model, palette the selection state, dataHolder the busy state and
        // selectedState the message state.
        caseIndex = 5
        messages = device
        statusState = viewModel
        palette = selectionState
        dataHolder = busyState
        selectedState = messageState
    }

    /**
     * Draws one button whose click action gets the device, the view model and the three state
     * holders, with content taken from DevicesComposableSingletons. The same 0xb skip test as
     * composeStatus applies.
     */
    private fun composeDeviceButton(p1: Any?, p2: Any?): Any? {
        val composer = p1 as L.m_2
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as L.r_2).G()) {
            (composer as L.r_2).U()
        } else {
            val busyState = dataHolder as L.a0_2
            val messageState = selectedState as L.a0_2
            val device = messages as DeviceUiItem
            val viewModel = statusState as DevicesViewModel
            val selectionState = palette as L.a0_2
            J.i(
                Q0.i(device, viewModel, selectionState, busyState, messageState, 3), null, false, null, null, null, null,
                null, null, DevicesComposableSingletons.buttonContent, composer, 805306368, 510
            )
        }
        return Unit
    }

    /**
     * p1 is always cast to L.m_2 and p2 to Number, and every branch returns Unit. A p2 that is not
     * a Number throws ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            5 -> return composeDeviceButton(p1, p2)
        }
        return Unit
    }
}
