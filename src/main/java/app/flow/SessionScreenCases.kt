package app.flow

import app.graphics.ColorUtils
import app.graphics.ColorValues
import app.meeting.audio.MeetingAudioPlayerKt
import app.minutes.MeetingChapter
import app.minutes.MeetingRecord
import app.minutes.MinutesComposableSingletons
import app.minutes.MinutesFormat
import app.minutes.MinutesResult
import app.minutes.MinutesViewModel
import app.minutes.RecordingStatus
import app.notes.TodoComposableSingletons
import app.notes.TodoStateAction
import app.ui.PaletteComposable
import app.ui.conversation.ConversationListBuilder
import com.pd.earbuds2.data.ConversationSession
import com.pd.earbuds2.todo.Todo
import membership.ui.CounterIncrementAction
import membership.ui.PurchaseState
import membership.ui.UpgradeButtonLambdaHolder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * The cases of the merged SessionScreenContent lambda that cannot compile yet (minified Compose and
 * the todo dialog's buttons), moved out of
 * SessionScreenContent.kt; [caseIndex] selects which one runs.
 */
class SessionScreenCases : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {

    @JvmField
    val caseIndex: Int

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

    constructor(textState: L.a0_2, onConfirm: L.q_2, colors: ColorValues, todo: Todo, dismissState: L.a0_2) : super(2) {
        // This constructor always sets caseIndex 6; the other one takes the index from its caller.
        caseIndex = 6
        palette = textState
        messages = onConfirm
        statusState = colors
        dataHolder = todo
        selectedState = dismissState
    }

    /**
     * The parameter order (messages before palette) differs from the field order, so callers must
     * pass values by this signature.
     */
    constructor(messages: Any?, palette: Any?, statusState: Any?, dataHolder: Any?, selectedState: Any?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.messages = messages
        this.palette = palette
        this.statusState = statusState
        this.dataHolder = dataHolder
        this.selectedState = selectedState
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val rectangleShape = app.graphics.E_2.a
        val composerEmpty = L.l_2.a
        // The when has only an else branch, so this body runs for every caseIndex and casts the
        // slots as the case-6 constructor stores them.
        when (caseIndex) {
            // Case 0 (material3's dropdown menu popup content) is in SessionScreenContent.kt.
            // Case 1 (navigation-compose's DialogHost dialog body) is in SessionScreenContent.kt.
            else -> {
                val composer = p1 as L.m_2
                // With flags 6, 6 and 0xb is 2, so if G() returns true it calls U() and returns
                // without building anything; with flags 3 the result is 3 and the body always
                // runs.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as L.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val composerImpl = composer as L.r_2
                composerImpl.Z(-483455358)
                val modifier = X.l_2.b
                val columnPolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl)
                composerImpl.Z(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val constructor = s0.i.b
                val columnContent = q0.T_2.h(modifier)
                // hasApplier is computed once and reused for the row, so when composerImpl.a is
                // not an L.d_2 both the column and the row call L.s_2.H() first.
                val hasApplier = composerImpl.a is L.d_2
                if (!hasApplier) {
                    L.s_2.H()
                }
                composerImpl.c0()
                // O chooses between o(constructor) and o0(); the row makes the same choice with
                // the same constructor.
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
                // The hash setter runs only when O is true or P() differs from columnHash; the row
                // repeats this with rowHash.
                if (composerImpl.O || composerImpl.P() != columnHash) {
                    androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash)
                }
                // For the column this one call takes columnContent and 2058660585, while the row
                // passes its content and that value in two separate calls after its setters.
                androidx.fragment.app.W_2.u(0, columnContent, L.D0_2(composerImpl), composerImpl, 2058660585)
                val textState = palette as L.a0_2
                val text = textState.value as String
                composerImpl.Z(-1285098730)
                // When P() returns the composerEmpty marker, a new callback over textState is
                // built and handed to l0; otherwise the returned object itself becomes the field's
                // change callback.
                var onTextChange = composerImpl.P()
                if (onTextChange === composerEmpty) {
                    onTextChange = C.r_2(textState, 12)
                    composerImpl.l0(onTextChange)
                }
                val textAction = onTextChange as (String) -> Unit
                composerImpl.t(false)
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                // corner feeds both calls wrapping fieldModifier, so changing it changes both
                // together.
                val corner = 12f
                C.m0_2.c(
                    text, textAction,
                    androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.a_2.b(
                            T3.a_2.s(fieldModifier, B.e_2.a(corner)), app.graphics.E_2.c(4294047225L), rectangleShape
                        ),
                        corner
                    ),
                    false, false, null, null, null, false, 0, 0, null, null, null, null, null, composerImpl, 48, 0, 65528
                )
                k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifier, 14f))
                val centerVertically = X.b_2.j
                composerImpl.Z(693286680)
                val rowPolicy = w.L_2.a(w.i.a, centerVertically, composerImpl)
                composerImpl.Z(-1323940314)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.p()
                val rowContent = q0.T_2.h(modifier)
                if (!hasApplier) {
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
                rowContent.invoke(L.D0_2(composerImpl), composerImpl, 0)
                composerImpl.Z(2058660585)
                val colors = statusState as ColorValues
                val todo = dataHolder as Todo
                val confirmContent = T.f_2.b(composerImpl, -1079134030, C.Q0_2(5, colors, todo))
                J.n0_2.i(
                    messages as () -> Unit, null, false, null, null, null, null, null, null, confirmContent, composerImpl,
                    805306368, 510
                )
                k4.x_2.d(composerImpl, w.M_2.a(1.0f))
                composerImpl.Z(-167092256)
                var onDismiss = composerImpl.P()
                if (onDismiss === composerEmpty) {
                    val dismissState = selectedState as L.a0_2
                    onDismiss = TodoStateAction(dismissState, 10)
                    composerImpl.l0(onDismiss)
                }
                val dismissAction = onDismiss as () -> Unit
                composerImpl.t(false)
                J.n0_2.i(
                    dismissAction, null, false, null, null, null, null, null, null, TodoComposableSingletons.actionContent,
                    composerImpl, 805306374, 510
                )
                // The two identical calls match the two blocks set up above, the row and then the
                // column, so adding a block needs another matching call.
                androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                return Unit
            }
        }
    }
}
