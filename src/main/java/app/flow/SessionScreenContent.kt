package app.flow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.devices.DeviceUiItem
import app.devices.DevicesComposableSingletons
import app.devices.DevicesViewModel
import app.graphics.ColorUtils
import membership.ui.CounterIncrementAction
import membership.ui.PurchaseState
import membership.ui.UpgradeButtonLambdaHolder

/**
 * Composable lambda bodies shared by several screens; [caseIndex] selects which one runs. Cases 4 and 5 are
 * here; the other cases are in SessionScreenCases.kt.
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
     * The payment page's status (case 4): the theme's colours, the PurchaseState holder, the message,
     * and the counters whose increments rerun the payment and the confirmation.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        colors: n3.a_2,
        purchaseState: MutableState<PurchaseState>,
        message: MutableState<String>,
        startKey: MutableIntState,
        confirmKey: MutableIntState,
    ) : super(2) {
        caseIndex = 4
        messages = colors
        palette = L.MutableStateView(purchaseState as MutableState<Any?>)
        statusState = L.MutableStateView(message as MutableState<Any?>)
        dataHolder = startKey
        selectedState = confirmKey
    }

    /**
     * Draws the purchase status column. A spinner shows while the state is Launching or
     * Confirming, the title is chosen by the state's ordinal, an optional message follows, and a
     * retry button appears on Failed and a start button on Waiting.
     */
    private fun composeStatus(p1: Any?, p2: Any?): Any? {
        val composer = p1 as L.m_2
        // The mask 0xb keeps bits 0, 1 and 3, and a result of 2 means only bit 1 of those is set.
        // In that case, if G() also returns true, U() runs and nothing below is drawn. For
        // example, p2 = 6 qualifies (6 and 0xb = 2), but 3 and 10 do not.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as L.r_2).G()) {
            (composer as L.r_2).U()
        } else {
            val modifier = X.l_2.b
            val contentModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c, 32f, 0.0f, 2)
            val arrangement = w.i.e
            val centerHorizontally = X.b_2.m
            val composerImpl = composer as L.r_2
            composerImpl.Z(-483455358)
            val columnPolicy = w.p_2.a(arrangement, centerHorizontally, composerImpl)
            composerImpl.Z(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.p()
            val constructor = s0.i.b
            val columnContent = q0.T_2.h(contentModifier)
            if (composerImpl.a !is L.d_2) {
                L.s_2.H()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.o0()
            }
            L.s_2.T(composerImpl, s0.i.e, columnPolicy)
            L.s_2.T(composerImpl, s0.i.d, columnLocals)
            val setHash = s0.i.f
            // W_2.t runs when O is true, or when P() no longer equals the columnHash read before
            // the node was opened.
            if (composerImpl.O || composerImpl.P() != columnHash) {
                androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash)
            }
            androidx.fragment.app.W_2.u(0, columnContent, L.D0_2(composerImpl), composerImpl, 2058660585)
            composerImpl.Z(373663035)
            val purchaseState = palette as L.a0_2
            val current = purchaseState.value as PurchaseState
            val launching = PurchaseState.Launching
            val colors = messages as n3.a_2
            // The spinner takes colors.a. The message at 156 is hidden in exactly these two
            // states, so the spinner and the message never show together.
            if (current == launching || (purchaseState.value as PurchaseState) == PurchaseState.Confirming) {
                J.a(null, colors.a, 0.0f, 0L, 0, composerImpl, 0, 29)
            }
            composerImpl.t(false)
            // The title follows the ordinal, not the constant. Ordinal 0 gets one string, 1 and 2
            // share another, and 3 gets a third. Reordering or inserting PurchaseState constants
            // changes which title each state shows.
            val ordinal = (purchaseState.value as PurchaseState).ordinal
            val title: String = if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        // Any ordinal above 3 throws NoWhenBranchMatchedException. Z is still
                        // matched by t(false) before the throw, as on every other path of this
                        // switch.
                        composerImpl.Z(373453612)
                        composerImpl.t(false)
                        throw NoWhenBranchMatchedException()
                    }
                    androidx.fragment.app.W_2.n(composerImpl, 373677018, 2131755594, composerImpl, false)
                } else {
                    androidx.fragment.app.W_2.n(composerImpl, 373674202, 2131755589, composerImpl, false)
                }
            } else {
                androidx.fragment.app.W_2.n(composerImpl, 373670649, 2131755595, composerImpl, false)
            }
            val titleSize = s4.d_2.H(16)
            val titleWeight = F0.k_2.f
            val titleColor = ColorUtils.textBody
            J.b(
                title, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 20f, 0.0f, 0.0f, 13), titleColor, titleSize,
                null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728, 0, 131024
            )
            composerImpl.Z(373685913)
            val messageState = statusState as L.a0_2
            // The message shows only when j0 returns false for its text and the state is neither
            // Launching nor Confirming.
            if (!a4.n_2.j0(messageState.value as String) && (purchaseState.value as PurchaseState) != launching
                && (purchaseState.value as PurchaseState) != PurchaseState.Confirming
            ) {
                val message = messageState.value as String
                val messageSize = s4.d_2.H(13)
                val messageColor = ColorUtils.textMessage
                J.b(
                    message, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), messageColor,
                    messageSize, null, null, null, 0L, null, L0.i(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0,
                    130544
                )
            }
            composerImpl.t(false)
            composerImpl.Z(373698018)
            val stateNow = purchaseState.value as PurchaseState
            val failed = PurchaseState.Failed
            // The marker compared against P() below. A new action is built and handed to l0 only
            // when P() returns this marker. Any other value P() returns is cast and used as the
            // action.
            val composerEmpty = L.l_2.a
            if (stateNow == failed) {
                val buttonColors = J.a(colors.a, 0L, 0L, 0L, composerImpl, 14)
                val buttonModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 24f, 0.0f, 0.0f, 13)
                composerImpl.Z(373700380)
                var onRetry = composerImpl.P()
                if (onRetry === composerEmpty) {
                    // dataHolder is read only while the action is being built. An action that P()
                    // returns later keeps the holder it captured then.
                    onRetry = CounterIncrementAction(0, dataHolder as MutableIntState)
                    composerImpl.l0(onRetry)
                }
                val retryAction = onRetry as () -> Unit
                composerImpl.t(false)
                J.a(
                    retryAction, buttonModifier, false, null, buttonColors, null, null, null, null,
                    UpgradeButtonLambdaHolder.upgradeButtonLambda as @Composable RowScope.() -> Unit, composerImpl, 805306422, 492
                )
            }
            composerImpl.t(false)
            composerImpl.Z(373710371)
            // The start button tests Waiting and the retry button tests Failed, so for any single
            // state value at most one of the two appears.
            if ((purchaseState.value as PurchaseState) == PurchaseState.Waiting) {
                composerImpl.Z(373712925)
                var onStart = composerImpl.P()
                if (onStart === composerEmpty) {
                    onStart = CounterIncrementAction(1, selectedState as MutableIntState)
                    composerImpl.l0(onStart)
                }
                val startAction = onStart as () -> Unit
                composerImpl.t(false)
                J.i(
                    startAction, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 16f, 0.0f, 0.0f, 13), false, null,
                    null, null, null, null, null, T.f_2.b(composerImpl, 1504750448, app.ui.PaletteComposable(colors, 9)) as @Composable RowScope.() -> Unit,
                    composerImpl, 805306422, 508
                )
            }
            androidx.fragment.app.W_2.w(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
        return Unit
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
            4 -> return composeStatus(p1, p2)
            5 -> return composeDeviceButton(p1, p2)
        }
        return Unit
    }
}
