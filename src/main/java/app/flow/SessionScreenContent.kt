/*
 * Runs one of six two-argument composable bodies, chosen by caseIndex, from a single Lambda
 * subclass. Each instance stores its inputs in five untyped slots. invoke dispatches on caseIndex,
 * and the chosen body casts each slot back to the type it needs, so a slot holding anything else
 * makes invoke throw ClassCastException. Every body first checks p2 against a mask. When that
 * check holds and G() returns true on the composer, the body calls U() and returns Unit without
 * drawing. The cases cover a payment status column, a device button, a meeting record detail with
 * tabs, a session search list and two bodies that pass their slots straight on.
 */
package app.flow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.devices.DeviceUiItem
import app.devices.DevicesComposableSingletons
import app.devices.DevicesViewModel
import app.graphics.ColorUtils
import app.meeting.audio.MeetingAudioPlayerKt
import app.minutes.MeetingChapter
import app.minutes.MeetingRecord
import app.minutes.MinutesComposableSingletons
import app.minutes.MinutesFormat
import app.minutes.MinutesResult
import app.minutes.MinutesViewModel
import app.minutes.RecordingStatus
import app.minutes.keyPoints
import app.ui.conversation.ConversationListBuilder
import com.pd.earbuds2.data.ConversationSession
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import membership.ui.CounterIncrementAction
import membership.ui.PurchaseState
import membership.ui.UpgradeButtonLambdaHolder

/**
 * Composable lambda bodies shared by several screens; [caseIndex] selects which one runs. Cases 0 to 5 are
 * here; the other cases are in SessionScreenCases.kt.
 */
class SessionScreenContent : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * Picks the body that invoke runs. The values 0 to 5 each map to one body, and any other value
     * makes invoke return Unit without drawing anything. The five slots below have no fixed
     * meaning of their own: each case decides what it stores in them and casts them back itself.
     */
    @JvmField
    val caseIndex: Int

    /**
     * What palette holds in each case: an L.a0_2 (case 0), a U.g_2 (1), the query state (2), the
     * MinutesViewModel (3), the PurchaseState view (4), the selection state (5). messages holds an
     * app.state.M_2 (0), the effect key (1), the sessions to list (2), the record (3), the colours
     * (4), the device (5).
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
        // Fixes case 5. composeDeviceButton reads the slots back with exactly this mapping, so
        // changing one side needs the same change on the other.
        caseIndex = 5
        messages = device
        statusState = viewModel
        // The selection state goes to palette, busyState to dataHolder and messageState to
        // selectedState; the slot names do not match what they carry here.
        palette = selectionState
        dataHolder = busyState
        selectedState = messageState
    }

    /**
     * The meeting record's detail (case 3): the record (null when it is gone), the MinutesViewModel,
     * the colours, the tab titles and the selected tab.
     */
    constructor(messages: Any?, palette: Any?, statusState: Any?, dataHolder: Any?, selectedState: Any?, caseIndex: Int) : super(2) {
        // Cases 0 to 3 can only be built through this constructor, because the other two fix
        // caseIndex at 5 and 4. statusState then holds a t.H0_2 (0), the observer (1), an L.Y0_2
        // list (2) or the colours (3). dataHolder holds an X.o_2, the config, the expanded state
        // or the tab titles. selectedState holds the content, the graph, the session click
        // function or the selected tab.
        this.caseIndex = caseIndex
        this.messages = messages
        this.palette = palette
        this.statusState = statusState
        this.dataHolder = dataHolder
        this.selectedState = selectedState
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
        // Fixes case 4. composeStatus reads the retry counter from dataHolder (startKey) and the
        // Waiting button's counter from selectedState (confirmKey).
        caseIndex = 4
        messages = colors
        // composeStatus casts palette and statusState to L.a0_2 and reads .value from them, so
        // both slots must hold an L.a0_2; that is why each MutableState is wrapped in
        // L.MutableStateView.
        palette = L.MutableStateView(purchaseState as MutableState<Any?>)
        statusState = L.MutableStateView(message as MutableState<Any?>)
        dataHolder = startKey
        selectedState = confirmKey
    }

    /**
     * Builds one column: a spinner, a title chosen by the state's ordinal, the optional message, a
     * retry button for Failed and a second button for Waiting. Each part reads purchaseState.value
     * again, so every part follows the value current in this pass.
     */
    private fun composeStatus(p1: Any?, p2: Any?): Any? {
        val composer = p1 as L.m_2
        // Skip path: when (p2 and 0xb) equals 2 and G() returns true, only U() runs. p2 must be a
        // Number, or the cast throws.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as L.r_2).G()) {
            (composer as L.r_2).U()
        } else {
            val modifier = X.l_2.b
            // contentModifier, built from c_2.c with 32f, goes to the column itself. modifier
            // (X.l_2.b) stays the base for each child's own modifier.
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
            // The node setup runs in this order. H() is called when the applier a is not an L.d_2,
            // then c0() runs. o(constructor) runs when O is true, and o0() otherwise. Next the
            // policy and the locals are stored through T. Last, the hash read earlier from field P
            // is written through W_2.t, but only when O is true or P() now differs from it. The
            // same sequence is repeated for each column, row and box built in this class.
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
            if (composerImpl.O || composerImpl.P() != columnHash) {
                androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash)
            }
            androidx.fragment.app.W_2.u(0, columnContent, L.D0_2(composerImpl), composerImpl, 2058660585)
            // Z(373663035) pairs with the t(false) just after the spinner, so the spinner's group
            // is opened and closed whether or not the spinner draws.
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
            // The title depends on the ordinal, not on the entry. Ordinal 0 takes one string, 1
            // and 2 share a second, and 3 takes a third. Reordering PurchaseState's entries
            // therefore changes which title each state shows.
            val ordinal = (purchaseState.value as PurchaseState).ordinal
            val title: String = if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        composerImpl.Z(373453612)
                        composerImpl.t(false)
                        // Any ordinal above 3 opens and closes group 373453612 and then throws
                        // NoWhenBranchMatchedException. A fifth PurchaseState entry would
                        // therefore throw here until it gets its own branch.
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
            // The message shows only when j0 returns false for it and the state is neither
            // Launching nor Confirming. So in Failed or Waiting a message comes before that
            // state's button in the column.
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
            val composerEmpty = L.l_2.a
            // Only Failed gets the retry button. Its action is stored through l0 only while the
            // slot read by P() still holds the composerEmpty sentinel, and it is reused on every
            // later pass. The stored action keeps the MutableIntState that was in dataHolder at
            // that moment, so that counter object must stay the same for as long as this slot
            // lives.
            if (stateNow == failed) {
                val buttonColors = J.a(colors.a, 0L, 0L, 0L, composerImpl, 14)
                val buttonModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 24f, 0.0f, 0.0f, 13)
                composerImpl.Z(373700380)
                var onRetry = composerImpl.P()
                // === compares against the one composerEmpty object, so any value already stored,
                // whatever it is, is kept and not rebuilt.
                if (onRetry === composerEmpty) {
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
            // Only Waiting gets this button. Its action wraps selectedState (confirmKey) with
            // first argument 1, while the retry action wraps dataHolder with 0. Each action is
            // stored in its own group, so the two never share a slot.
            if ((purchaseState.value as PurchaseState) == PurchaseState.Waiting) {
                composerImpl.Z(373712925)
                var onStart = composerImpl.P()
                if (onStart === composerEmpty) {
                    onStart = CounterIncrementAction(1, selectedState as MutableIntState)
                    composerImpl.l0(onStart)
                }
                val startAction = onStart as () -> Unit
                composerImpl.t(false)
                // The button's content is a PaletteComposable over the same colors with 9, passed
                // through T.f_2.b under a fixed key, so this button takes its look from the theme
                // colours.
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
     * Reads the slots back with the case 5 constructor's mapping and passes all five values to
     * Q0.i with last argument 3. That becomes the click argument of J.i, with
     * DevicesComposableSingletons.buttonContent as its content. Nothing stores the Q0.i through
     * l0, so a new one is built on every pass that is not skipped.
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
     * Draws a meeting record's detail (case 3): messages the record (null: the record-missing text),
     * palette the MinutesViewModel, statusState the colours, dataHolder the tab titles, selectedState
     * the selected tab.
     */
    @Suppress("UNCHECKED_CAST")
    private fun composeRecordDetail(p1: Any?, p2: Any?): Any? {
        // rectangleShape and composerEmpty are read once because later code needs them: the key
        // point and chapter backgrounds use the shape, and the tab loop compares stored click
        // actions with the sentinel.
        val rectangleShape = app.graphics.E_2.a
        val composerEmpty = L.l_2.a
        val composer = p1 as L.m_2
        // The skip test is nested here. G() is called only when (p2 and 0xb) equals 2, and the
        // early return leaves group 1458966025 unopened.
        if (((p2 as Number).toInt() and 0xb) == 2) {
            val composerImpl = composer as L.r_2
            if (composerImpl.G()) {
                composerImpl.U()
                return Unit
            }
        }
        val composerImpl = composer as L.r_2
        // This group opens before the null check. With a record, the next t(false) closes it at
        // once. Without one, it stays open around the missing-record text and closes just before
        // the method returns.
        composerImpl.Z(1458966025)
        val modifier = X.l_2.b
        // A null record draws only the missing-record text at the end of this method. Any value
        // that is neither null nor a MeetingRecord fails this cast.
        val record = messages as MeetingRecord?
        if (record != null) {
            composerImpl.t(false)
            val fillMaxSize: X.o_2 = androidx.compose.foundation.layout.c_2.c
            composerImpl.Z(-483455358)
            val top = w.i.c
            val start = X.b_2.l
            val outerPolicy = w.p_2.a(top, start, composerImpl)
            composerImpl.Z(-1323940314)
            // outerHash is read from field P before the node setup and compared with P()
            // afterwards. The header, the tab row, the tab content column and each item node
            // capture their own hash in the same way.
            val outerHash = composerImpl.P
            val outerLocals = composerImpl.p()
            val constructor = s0.i.b
            val outerContent = q0.T_2.h(fillMaxSize)
            // applier is read once and tested again before each nested node, so every check sees
            // the same object.
            val applier = composerImpl.a
            if (applier !is L.d_2) {
                L.s_2.H()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = s0.i.e
            L.s_2.T(composerImpl, setMeasurePolicy, outerPolicy)
            val setLocals = s0.i.d
            L.s_2.T(composerImpl, setLocals, outerLocals)
            val setHash = s0.i.f
            if (composerImpl.O || composerImpl.P() != outerHash) {
                androidx.fragment.app.W_2.t(outerHash, composerImpl, outerHash, setHash)
            }
            androidx.fragment.app.W_2.u(0, outerContent, L.D0_2(composerImpl), composerImpl, 2058660585)
            val large = 16f
            // large (16f) is reused for the header padding, the spacer above the title, the
            // padding around empty-tab text and lists, and the key point corner shape.
            val headerModifier = androidx.compose.foundation.layout.b_2.i(modifier, large, 0.0f, 2)
            composerImpl.Z(-483455358)
            val headerPolicy = w.p_2.a(top, start, composerImpl)
            composerImpl.Z(-1323940314)
            val headerHash = composerImpl.P
            val headerLocals = composerImpl.p()
            val headerContent = q0.T_2.h(headerModifier)
            if (applier !is L.d_2) {
                L.s_2.H()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.o0()
            }
            L.s_2.T(composerImpl, setMeasurePolicy, headerPolicy)
            L.s_2.T(composerImpl, setLocals, headerLocals)
            if (composerImpl.O || composerImpl.P() != headerHash) {
                androidx.fragment.app.W_2.t(headerHash, composerImpl, headerHash, setHash)
            }
            androidx.fragment.app.W_2.u(0, headerContent, L.D0_2(composerImpl), composerImpl, 2058660585)
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, large))
            val titleSize = s4.d_2.H(20)
            val titleWeight = F0.k_2.g
            val titleColor = ColorUtils.textTitle
            J.b(
                record.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composerImpl, 199680, 0, 131026
            )
            // The subtitle resource takes two values. [0] is
            // MinutesFormat.formatDuration(durationMs). [1] is createTime, passed to Date as
            // milliseconds since the epoch and printed as year-month-day with a 24-hour (HH) hour
            // and minute, in the default locale and the device's time zone.
            val formatArgs = arrayOfNulls<Any>(2)
            val duration = MinutesFormat.formatDuration(record.durationMs)
            val locale = Locale.getDefault()
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
            val createdAt = record.createTime
            val date = format.format(Date(createdAt))
            formatArgs[0] = duration
            formatArgs[1] = date
            val subtitle = k2.v_2.z(2131755509, formatArgs, composerImpl)
            val subtitleSize = s4.d_2.H(12)
            val subtitleColor = ColorUtils.textSecondary
            val small = 8f
            J.b(
                subtitle, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, small, 0.0f, 0.0f, 13),
                subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 3120, 0, 131056
            )
            val viewModel = palette as MinutesViewModel
            // onRetry is a holder from k4.v_2.r around a TaskDispatcher (first argument 21) over
            // the view model and this record. The button's lambda reads onRetry.value only when
            // pressed, so it runs whatever action the holder has at click time.
            val onRetry = k4.v_2.r(app.ui.TaskDispatcher(21, viewModel, record), composerImpl)
            val failed = RecordingStatus.FAILED
            val status = record.status
            val colors = statusState as n3.a_2
            // FAILED shows the error and possibly a retry button. ANALYZING shows the analyzing
            // text in the accent colour. Every other status only opens and closes group
            // -1310965680.
            if (status == failed) {
                composerImpl.Z(-1312163117)
                composerImpl.Z(1620241605)
                val errorMessage = record.errorMessage
                // An errorMessage for which j0 returns true is replaced by a fallback string
                // resource; any other errorMessage is shown unchanged.
                val shownError = if (a4.n_2.j0(errorMessage)) k2.v_2.A(composerImpl, 2131755508) else errorMessage
                composerImpl.t(false)
                val errorColor = ColorUtils.error
                val errorSize = s4.d_2.H(13)
                J.b(
                    shownError, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, small, 0.0f, 0.0f, 13),
                    errorColor, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 3120, 0, 131056
                )
                // The retry button draws only when isRecordUsable(record) is true. A FAILED record
                // that fails this check shows its error with no button.
                if (viewModel.isRecordUsable(record)) {
                    val buttonColors = J.a(colors.a, d0.s_2.c, 0L, 0L, composerImpl, 12)
                    val buttonShape = B.e_2.a(14f)
                    J.a(
                        { (onRetry.value as () -> Unit)() },
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 10f, 0.0f, 0.0f, 13), 40f
                        ),
                        false, buttonShape, buttonColors, null, null, null, null,
                        MinutesComposableSingletons.retryContent, composerImpl, 805306416, 484
                    )
                }
                composerImpl.t(false)
            } else if (status == RecordingStatus.ANALYZING) {
                composerImpl.Z(-1311238604)
                val analyzingText = k2.v_2.A(composerImpl, 2131755499)
                val analyzingColor = ColorUtils.accent
                val analyzingSize = s4.d_2.H(13)
                J.b(
                    analyzingText, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, small, 0.0f, 0.0f, 13),
                    analyzingColor, analyzingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 3120, 0, 131056
                )
                composerImpl.t(false)
            } else {
                composerImpl.Z(-1310965680)
                composerImpl.t(false)
            }
            val medium = 12f
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, medium))
            // renderRecord gets the record and the view model with argument 72 and sits between
            // two 12f spacers, below the status text and above the tab row.
            MeetingAudioPlayerKt.renderRecord(record, viewModel, null, composerImpl, 72)
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, medium))
            val tabRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            composerImpl.Z(693286680)
            // The tab row's modifier comes from c_2.e(modifier, 1.0f), and every tab starts from
            // the same w.M_2.a(1.0f) weighted modifier. So no tab gets more of the row than
            // another.
            val rowPolicy = w.L_2.a(w.i.a, X.b_2.i, composerImpl)
            composerImpl.Z(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.p()
            val rowContent = q0.T_2.h(tabRowModifier)
            if (applier !is L.d_2) {
                L.s_2.H()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.o0()
            }
            L.s_2.T(composerImpl, setMeasurePolicy, rowPolicy)
            L.s_2.T(composerImpl, setLocals, rowLocals)
            if (composerImpl.O || composerImpl.P() != rowHash) {
                androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setHash)
            }
            androidx.fragment.app.W_2.u(0, rowContent, L.D0_2(composerImpl), composerImpl, 2058660585)
            composerImpl.Z(-389149248)
            // dataHolder must be a List whose items are Strings, because each label is cast as it
            // is drawn. A label's position is the index that is passed with selectedTab to E.s_2
            // to build its click action.
            val tabLabels = dataHolder as List<*>
            val selectedTab = selectedState as L.f0_2
            // One clickable label per tab; the selected one is highlighted
            tabLabels.forEachIndexed { index, label ->
                val tabTitle = label as String
                val weighted = w.M_2.a(1.0f)
                composerImpl.Z(-1289549636)
                // A new E.s_2 action is built and stored only when changed (from e(index)) is true
                // or the slot still holds composerEmpty. Otherwise the stored action is reused.
                val changed = composerImpl.e(index)
                var onTabClick = composerImpl.P()
                if (changed || onTabClick === composerEmpty) {
                    onTabClick = E.s_2(index, selectedTab)
                    composerImpl.l0(onTabClick)
                }
                val tabAction = onTabClick as () -> Unit
                composerImpl.t(false)
                val tabModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.a_2.f(weighted, false, tabAction, 7), 0.0f, medium, 1
                )
                val tabWeight = F0.k_2.f
                // Selection changes only the colour, textStrong for the tab equal to
                // selectedTab.g() and textSecondary for the rest. Size, weight and the alignment
                // value L0.i(3) are the same for every tab.
                J.b(
                    tabTitle, tabModifier,
                    if (selectedTab.g() == index) ColorUtils.textStrong else ColorUtils.textSecondary,
                    s4.d_2.H(14), null, tabWeight, null, 0L, null, L0.i(3), 0L, 0, false, 0, 0, null, null,
                    composerImpl, 199680, 0, 130512
                )
            }
            androidx.fragment.app.W_2.w(composerImpl, false, false, true, false)
            composerImpl.t(false)
            J.e(null, 1f, app.graphics.E_2.c(4293060848L), composerImpl, 432, 1)
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
            val currentTab = selectedTab.g()
            val result: MinutesResult = record.result
            if (currentTab == 0) {
                composerImpl.Z(-2004008128)
                if (result.todoList.isEmpty()) {
                    composerImpl.Z(-2004011042)
                    val noContent = k2.v_2.A(composerImpl, 2131755510)
                    val noContentColor = ColorUtils.textSecondary
                    val noContentSize = s4.d_2.H(13)
                    J.b(
                        noContent, androidx.compose.foundation.layout.b_2.g(modifier, large), noContentColor,
                        noContentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 3120, 0, 131056
                    )
                    composerImpl.t(false)
                } else {
                    composerImpl.Z(-2003656960)
                    k4.v_2.a(
                        androidx.compose.foundation.layout.b_2.i(w.q_2.a(modifier), large, 0.0f, 2), null, null,
                        false, null, null, null, false, C.Z_2(25, result, colors), composerImpl, 0, 254
                    )
                    composerImpl.t(false)
                }
                composerImpl.t(false)
            } else {
                composerImpl.Z(1597994301)
                // The summary, chapter and key point tabs share one column. Its modifier applies
                // k4.v_2.y with the value from k4.v_2.s(composerImpl) and is padded with large.
                val scrollModifier = androidx.compose.foundation.layout.b_2.g(
                    k4.v_2.y(w.q_2.a(modifier), k4.v_2.s(composerImpl)), large
                )
                composerImpl.Z(-483455358)
                val tabPolicy = w.p_2.a(w.i.c, start, composerImpl)
                composerImpl.Z(-1323940314)
                val tabHash = composerImpl.P
                val tabLocals = composerImpl.p()
                val tabConstructor = s0.i.b
                val tabContent = q0.T_2.h(scrollModifier)
                if (applier !is L.d_2) {
                    L.s_2.H()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(tabConstructor)
                } else {
                    composerImpl.o0()
                }
                L.s_2.T(composerImpl, s0.i.e, tabPolicy)
                L.s_2.T(composerImpl, s0.i.d, tabLocals)
                val tabSetHash = s0.i.f
                if (composerImpl.O || composerImpl.P() != tabHash) {
                    androidx.fragment.app.W_2.t(tabHash, composerImpl, tabHash, tabSetHash)
                }
                androidx.fragment.app.W_2.u(0, tabContent, L.D0_2(composerImpl), composerImpl, 2058660585)
                val tab = selectedTab.g()
                // Only 1 and 2 are tested here, so every other tab value reaches the key point
                // branch below.
                if (tab != 1) {
                    if (tab != 2) {
                        composerImpl.Z(-1305004969)
                        if (result.keyPoints.isEmpty()) {
                            composerImpl.Z(-1304978402)
                            J.b(
                                k2.v_2.A(composerImpl, 2131755510), null, ColorUtils.textSecondary,
                                s4.d_2.H(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 3072, 0, 131058
                            )
                            composerImpl.t(false)
                        } else {
                            composerImpl.Z(-1304801082)
                            // Numbered list of the key points
                            result.keyPoints.forEachIndexed { pointIndex, point ->
                                val number = pointIndex + 1
                                // Each key point is cast to String, so keyPoints must hold Strings
                                // only.
                                val pointText = point as String
                                val pointModifier = androidx.compose.foundation.layout.b_2.g(
                                    androidx.compose.foundation.a_2.b(
                                        T3.a_2.s(
                                            androidx.compose.foundation.layout.b_2.j(
                                                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                                                0.0f, small, 0.0f, 0.0f, 13
                                            ),
                                            B.e_2.a(large)
                                        ),
                                        d0.s_2.c, rectangleShape
                                    ),
                                    medium
                                )
                                val centerVertically = X.b_2.j
                                composerImpl.Z(693286680)
                                val pointPolicy = w.L_2.a(w.i.a, centerVertically, composerImpl)
                                composerImpl.Z(-1323940314)
                                val pointHash = composerImpl.P
                                val pointLocals = composerImpl.p()
                                val pointConstructor = s0.i.b
                                val pointContent = q0.T_2.h(pointModifier)
                                if (applier !is L.d_2) {
                                    L.s_2.H()
                                }
                                composerImpl.c0()
                                if (composerImpl.O) {
                                    composerImpl.o(pointConstructor)
                                } else {
                                    composerImpl.o0()
                                }
                                L.s_2.T(composerImpl, s0.i.e, pointPolicy)
                                L.s_2.T(composerImpl, s0.i.d, pointLocals)
                                val pointSetHash = s0.i.f
                                if (composerImpl.O || composerImpl.P() != pointHash) {
                                    androidx.fragment.app.W_2.t(pointHash, composerImpl, pointHash, pointSetHash)
                                }
                                // This row calls pointContent.invoke directly and then
                                // Z(2058660585), where the other nodes pass 2058660585 to W_2.u.
                                // Both forms are kept as written.
                                pointContent.invoke(L.D0_2(composerImpl), composerImpl, 0)
                                composerImpl.Z(2058660585)
                                val numberLabel = "$number. "
                                val numberColor = colors.a
                                val numberWeight = F0.k_2.g
                                J.b(
                                    numberLabel, null, numberColor, s4.d_2.H(14), null, numberWeight, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026
                                )
                                J.b(
                                    pointText, w.M_2.a(1.0f), ColorUtils.textBody, s4.d_2.H(14), null, null,
                                    null, 0L, null, null, s4.d_2.H(20), 0, false, 0, 0, null, null,
                                    composerImpl, 3072, 6, 130032
                                )
                                androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                            }
                            composerImpl.t(false)
                        }
                        composerImpl.t(false)
                    } else {
                        composerImpl.Z(-1307073134)
                        if (result.chapters.isEmpty()) {
                            composerImpl.Z(-1307072514)
                            J.b(
                                k2.v_2.A(composerImpl, 2131755510), null, ColorUtils.textSecondary,
                                s4.d_2.H(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 3072, 0, 131058
                            )
                            composerImpl.t(false)
                        } else {
                            composerImpl.Z(-1306869247)
                            // result.chapters is cast to List<MeetingChapter>. Each chapter gets
                            // its own column with a rounded background and medium (12f) below it,
                            // which spaces the chapters apart.
                            for (chapter in result.chapters as List<MeetingChapter>) {
                                val chapterModifier = androidx.compose.foundation.layout.b_2.g(
                                    androidx.compose.foundation.a_2.b(
                                        T3.a_2.s(
                                            androidx.compose.foundation.layout.b_2.j(
                                                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                                                0.0f, 0.0f, 0.0f, medium, 7
                                            ),
                                            B.e_2.a(medium)
                                        ),
                                        d0.s_2.c, rectangleShape
                                    ),
                                    medium
                                )
                                composerImpl.Z(-483455358)
                                val chapterPolicy = w.p_2.a(w.i.c, start, composerImpl)
                                composerImpl.Z(-1323940314)
                                val chapterHash = composerImpl.P
                                val chapterLocals = composerImpl.p()
                                val chapterConstructor = s0.i.b
                                val chapterContent = q0.T_2.h(chapterModifier)
                                if (applier !is L.d_2) {
                                    L.s_2.H()
                                }
                                composerImpl.c0()
                                if (composerImpl.O) {
                                    composerImpl.o(chapterConstructor)
                                } else {
                                    composerImpl.o0()
                                }
                                L.s_2.T(composerImpl, s0.i.e, chapterPolicy)
                                L.s_2.T(composerImpl, s0.i.d, chapterLocals)
                                val chapterSetHash = s0.i.f
                                if (composerImpl.O || composerImpl.P() != chapterHash) {
                                    androidx.fragment.app.W_2.t(chapterHash, composerImpl, chapterHash, chapterSetHash)
                                }
                                androidx.fragment.app.W_2.u(0, chapterContent, L.D0_2(composerImpl), composerImpl, 2058660585)
                                // The time range joins formatTime(startTime) and
                                // formatTime(endTime) with " - ", so both ends follow
                                // MinutesFormat's time format.
                                J.b(
                                    MinutesFormat.formatTime(chapter.startTime) + " - " + MinutesFormat.formatTime(chapter.endTime),
                                    null, colors.a, s4.d_2.H(11), null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composerImpl, 3072, 0, 131058
                                )
                                val chapterTitleColor = ColorUtils.textStrong
                                val chapterTitleWeight = F0.k_2.g
                                val chapterTitleSize = s4.d_2.H(15)
                                val chapterSpacing = 4f
                                val chapterTitleModifier = androidx.compose.foundation.layout.b_2.j(
                                    modifier, 0.0f, chapterSpacing, 0.0f, 0.0f, 13
                                )
                                J.b(
                                    chapter.title, chapterTitleModifier, chapterTitleColor, chapterTitleSize, null,
                                    chapterTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composerImpl, 199728, 0, 131024
                                )
                                // The summary goes through MinutesFormat.toAnnotated and is drawn
                                // with J.c, unlike the plain strings drawn with J.b, and it has
                                // line height value 21.
                                val chapterText = MinutesFormat.toAnnotated(chapter.summary)
                                val chapterTextColor = ColorUtils.textBody
                                val chapterTextSize = s4.d_2.H(13)
                                val chapterLineHeight = s4.d_2.H(21)
                                J.c(
                                    chapterText,
                                    androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, chapterSpacing, 0.0f, 0.0f, 13),
                                    chapterTextColor, chapterTextSize, null, null, null, 0L, null, null,
                                    chapterLineHeight, 0, false, 0, 0, null, null, null, composerImpl, 3120, 6, 261104
                                )
                                androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                            }
                            composerImpl.t(false)
                        }
                        composerImpl.t(false)
                    }
                } else {
                    composerImpl.Z(-1307483481)
                    // Tab 1 shows the no-content string when j0 returns true for result.summary;
                    // otherwise it hands the summary to MinutesFormat.SummaryText.
                    if (a4.n_2.j0(result.summary)) {
                        composerImpl.Z(-1307429634)
                        J.b(
                            k2.v_2.A(composerImpl, 2131755510), null, ColorUtils.textSecondary, s4.d_2.H(13),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072,
                            0, 131058
                        )
                        composerImpl.t(false)
                    } else {
                        composerImpl.Z(-1307280555)
                        MinutesFormat.SummaryText(result.summary, composerImpl, 0)
                        composerImpl.t(false)
                    }
                    composerImpl.t(false)
                }
                androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                composerImpl.t(false)
            }
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
            return Unit
        }
        // Reached only when the record is null. The text gets 16f around it and passes 0L where
        // the other texts pass a size.
        val missingText = k2.v_2.A(composerImpl, 2131755511)
        val missingColor = ColorUtils.textSecondary
        J.b(
            missingText, androidx.compose.foundation.layout.b_2.g(modifier, 16f), missingColor, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131064
        )
        composerImpl.t(false)
        return Unit
    }

    /**
     * The session search (case 2): the query field over the session list, the two empty states and
     * the sessions grouped by date.
     */
    @Suppress("UNCHECKED_CAST")
    private fun composeSessionSearch(p1: Any?, p2: Any?): Any? {
        // Draws a column with the query field, then exactly one of three contents, tried in this
        // order: the first empty message, the second empty message, the grouped list.
        val composerEmpty = L.l_2.a
        val composer = p1 as L.m_2
        if (((p2 as Number).toInt() and 0xb) == 2) {
            val composerImpl = composer as L.r_2
            if (composerImpl.G()) {
                composerImpl.U()
                return Unit
            }
        }
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val composerImpl = composer as L.r_2
        composerImpl.Z(-483455358)
        val columnPolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl)
        composerImpl.Z(-1323940314)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.p()
        val constructor = s0.i.b
        val columnContent = q0.T_2.h(fillMaxSize)
        // hasApplier is computed once and reused for the box nodes below.
        val hasApplier = composerImpl.a is L.d_2
        if (!hasApplier) {
            L.s_2.H()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = s0.i.e
        L.s_2.T(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocals = s0.i.d
        L.s_2.T(composerImpl, setLocals, columnLocals)
        val setHash = s0.i.f
        if (composerImpl.O || composerImpl.P() != columnHash) {
            androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash)
        }
        androidx.fragment.app.W_2.u(0, columnContent, L.D0_2(composerImpl), composerImpl, 2058660585)
        val queryState = palette as L.a0_2
        val query = queryState.value as String
        composerImpl.Z(1384109844)
        // C.r_2(queryState, 1) is stored once and reused, so it keeps the queryState object from
        // the first pass; the same state must stay in palette.
        var onQueryChange = composerImpl.P()
        if (onQueryChange === composerEmpty) {
            onQueryChange = C.r_2(queryState, 1)
            composerImpl.l0(onQueryChange)
        }
        val queryAction = onQueryChange as (String) -> Unit
        composerImpl.t(false)
        s4.d_2.f(query, queryAction, composerImpl, 48)
        // statusState must be an L.Y0_2 whose value is a List. It is tested before messages, so
        // when that list is empty its message shows whatever messages holds.
        val sourceEmpty = ((statusState as L.Y0_2).value as List<*>).isEmpty()
        val center = X.b_2.f
        if (sourceEmpty) {
            composerImpl.Z(-42195688)
            composerImpl.Z(733328855)
            val boxPolicy = w.m_2.c(center, false, composerImpl)
            composerImpl.Z(-1323940314)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.p()
            val boxContent = q0.T_2.h(fillMaxSize)
            if (!hasApplier) {
                L.s_2.H()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.o0()
            }
            L.s_2.T(composerImpl, setMeasurePolicy, boxPolicy)
            L.s_2.T(composerImpl, setLocals, boxLocals)
            if (composerImpl.O || composerImpl.P() != boxHash) {
                androidx.fragment.app.W_2.t(boxHash, composerImpl, boxHash, setHash)
            }
            androidx.fragment.app.W_2.u(0, boxContent, L.D0_2(composerImpl), composerImpl, 2058660585)
            J.b(
                k2.v_2.A(composerImpl, 2131755160), null, ColorUtils.textSecondary, s4.d_2.H(14), null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058
            )
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
            composerImpl.t(false)
        } else {
            val sessions = messages as List<*>
            // Reached when statusState's list has items but messages is empty; this shows a
            // different string resource.
            if (sessions.isEmpty()) {
                composerImpl.Z(-41939535)
                composerImpl.Z(733328855)
                val boxPolicy = w.m_2.c(center, false, composerImpl)
                composerImpl.Z(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.p()
                val boxContent = q0.T_2.h(fillMaxSize)
                if (!hasApplier) {
                    L.s_2.H()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                L.s_2.T(composerImpl, setMeasurePolicy, boxPolicy)
                L.s_2.T(composerImpl, setLocals, boxLocals)
                if (composerImpl.O || composerImpl.P() != boxHash) {
                    androidx.fragment.app.W_2.t(boxHash, composerImpl, boxHash, setHash)
                }
                androidx.fragment.app.W_2.u(0, boxContent, L.D0_2(composerImpl), composerImpl, 2058660585)
                J.b(
                    k2.v_2.A(composerImpl, 2131755161), null, ColorUtils.textSecondary, s4.d_2.H(14), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058
                )
                androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                composerImpl.t(false)
            } else {
                composerImpl.Z(-41622932)
                // Group the sessions by their label, keeping first-seen order
                val groups = LinkedHashMap<String, MutableList<Any?>>()
                // Example: sessions labelled A, T, A, B, where T is one of the two fixed labels,
                // give groups A=[first, third], T=[second], B=[fourth]. otherLabels is then [A,
                // B], and the ordered labels are A, B, then both fixed labels.
                for (session in sessions) {
                    val label = (session as ConversationSession).groupLabel()
                    var group = groups[label]
                    if (group == null) {
                        group = ArrayList()
                        groups[label] = group
                    }
                    group.add(session)
                }
                // orderedLabels always ends with both fixed labels, even when no session carries
                // one of them. So ConversationListBuilder can receive a label that is not a key in
                // groups.
                val fixedLabels: Collection<String> = listOf("今天", "30天内")
                val otherLabels = ArrayList<String>()
                for (label in groups.keys) {
                    // A new two-item list is built for each key, and contains compares by String
                    // equality, so only an exact match is moved to the end.
                    if (!listOf("今天", "30天内").contains(label)) {
                        otherLabels.add(label)
                    }
                }
                // Remaining labels first, the two fixed labels at the end
                val orderedLabels = (otherLabels + fixedLabels) as ArrayList<String>
                val listFill = androidx.compose.foundation.layout.c_2.c
                val spacing = 8f
                val listModifier = androidx.compose.foundation.layout.b_2.i(listFill, 0.0f, spacing, 1)
                val spacedBy = w.f_2(spacing)
                // dataHolder must be an L.a0_2 and selectedState a one-argument function. Both
                // pass unchanged to ConversationListBuilder with the labels and groups.
                val expandedState = dataHolder as L.a0_2
                val onSessionClick = selectedState as (Any?) -> Unit
                k4.v_2.a(
                    listModifier, null, null, false, spacedBy, null, null, false,
                    ConversationListBuilder(orderedLabels, groups, expandedState, onSessionClick), composerImpl,
                    24582, 238
                )
                composerImpl.t(false)
            }
        }
        androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
        return Unit
    }

    /**
     * p1 must be the composer object (an L.m_2 and L.r_2) and p2 a Number. Cases 0 and 1 run
     * inline, cases 2 to 5 delegate to the methods above, and unknown cases fall to the final
     * return.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as L.m_2
                // Case 0 masks p2 with 3, where the other cases mask with 0xb; the skip still
                // needs G() to return true.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as L.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val content = selectedState as T.a_2
                // All five slots pass through with 48. messages must be an app.state.M_2, palette
                // an L.a0_2, statusState a t.H0_2, dataHolder an X.o_2 and selectedState a T.a_2.
                J.a1_2.a(messages as app.state.M_2, palette as L.a0_2, statusState as t.H0_2, dataHolder as X.o_2, content, composer, 48)
                return Unit
            }
            1 -> {
                val composer = p1 as L.m_2
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as L.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val config = dataHolder as L1.o_2
                val observer = statusState as V.r_2
                val effectKey = messages as K1.k_2
                // L.s_2.d receives effectKey and a C.o_2 built from observer, effectKey and config
                // (last argument 5). This runs before the content is built from graph and
                // effectKey.
                L.s_2.d(effectKey, C.o_2(observer, effectKey, config, 5), composer)
                val graph = selectedState as L1.n_2
                val content = T.f_2.b(composer, -497631156, J.W_2(3, graph, effectKey))
                // t3.a_2.b receives effectKey, palette cast to U.g_2 and the content wrapped by
                // T.f_2.b under a fixed key, with 456.
                t3.a_2.b(effectKey, palette as U.g_2, content, composer, 456)
                return Unit
            }
            2 -> return composeSessionSearch(p1, p2)
            3 -> return composeRecordDetail(p1, p2)
            4 -> return composeStatus(p1, p2)
            5 -> return composeDeviceButton(p1, p2)
        }
        // Reached for any caseIndex outside 0 to 5, which draws nothing.
        return Unit
    }
}
