package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.velsavan.Option
import app.devices.DeviceUiItem
import app.assistant.AssistantState
import app.devices.DevicesViewModel
import app.notes.NotesViewModel
import app.duplex.DuplexSession
import com.pd.earbuds2.membership.AiFeatureAccess
import com.pd.earbuds2.membership.BillingPeriod
import com.pd.earbuds2.membership.MembershipPlan
import com.pd.earbuds2.membership.MembershipTier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Each kind is a separate action; first and second are the values it captured.
class TaskDispatcher(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), () -> Any? {


    // Kind 26 keeps the second state in first and the first state in second.
    constructor(source: MutableState<Boolean>, target: MutableState<Boolean>) : this(26, target, source)

    constructor(confirmStateChange: (DrawerValue) -> Boolean) : this(5, DrawerValue.Closed, confirmStateChange)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        // Every branch returns Unit unless it returns its own value.
        when (kind) {
            0 -> {
                val value = first as TextFieldValue
                val state = second as MutableState<TextFieldValue>
                // Text-only edits that keep both selection and composition are never written back,
                // so the state changes only on a selection or composition change.
                if (value.selection == state.value.selection) {
                    if (value.composition != state.value.composition) {
                        state.value = value
                    }
                } else {
                    state.value = value
                }
            }
            // A new drawer always starts closed and uses the given confirm callback.
            5 -> return DrawerState(first as DrawerValue, second as (DrawerValue) -> Boolean)
            9 -> {
                (first as (() -> Any?)?)?.invoke()
                (second as () -> Any?).invoke()
            }
            10 -> {
                val chunks = (first as Ref.ObjectRef<List<ByteArray>>).element
                // Feeding stops once the session is no longer started or the thread is
                // interrupted, with 8 ms between chunks.
                for (chunk in chunks) {
                    val dialogState = second as DuplexSession
                    if (!dialogState.started.get()) {
                        break
                    }
                    DuplexSession.sendAudio(dialogState, chunk)
                    try {
                        Thread.sleep(8L)
                    } catch (e: InterruptedException) {
                        break
                    }
                }
            }
            11 -> {
                val dialogState = (first as DuplexSession)
                // Audio that arrives after the session stops is dropped.
                if (dialogState.started.get()) {
                    DuplexSession.sendAudio(dialogState, second as ByteArray)
                }
            }
            16 -> (first as DevicesViewModel).connect(second as DeviceUiItem)
            20 -> {
                val code = (second as Option).code
                (first as (String) -> Any?).invoke(code)
            }
            23 -> if (AiFeatureAccess.requireDevice(first as Context)) {
                (second as () -> Any?).invoke()
            }
            24 -> {
                (second as MutableState<BillingPeriod>).value = first as BillingPeriod
            }
            25 -> {
                val tier = (first as MembershipPlan).tier
                val it2 = second as MutableState<MembershipTier>
                it2.value = tier
            }
            // Clears target only while source is false.
            26 -> if (!(second as MutableState<Boolean>).value) {
                (first as MutableState<Boolean>).value = false
            }
            // The notes page's back: a meeting's page goes back to the list, the list leaves the notes.
            19 -> if (!(first as NotesViewModel).handleStateChange()) {
                (second as () -> Any?).invoke()
            }
            28 -> {
                first as DevicesViewModel
                DevicesViewModel.startScanning()
                val it2 = second as MutableState<AssistantState>
                it2.value = AssistantState.Idle
            }
            else -> {
                val it2 = second as MutableState<Boolean>
                // The first press only sets the flag. Later presses show a short toast, duration 0
                // being Toast.LENGTH_SHORT.
                if (it2.value) {
                    Toast.makeText(first as Context, "目前仅支持长按2秒唤醒，后续升级可选", 0).show()
                } else {
                    it2.value = true
                }
            }
        }
        return Unit
    }
}
