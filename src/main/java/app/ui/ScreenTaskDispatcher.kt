package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.velsavan.Option
import app.devices.DeviceUiItem
import app.devices.DevicesViewModel
import app.duplex.DuplexSession
import app.minutes.MeetingRecordingEngine
import app.minutes.MinutesUiState
import app.minutes.MinutesViewModel
import app.minutes.RecordingPhase
import app.voicechat.VoiceChatViewModel
import com.pd.earbuds2.membership.AiFeatureAccess
import com.pd.earbuds2.membership.BillingPeriod
import com.pd.earbuds2.membership.MembershipPlan
import com.pd.earbuds2.membership.MembershipTier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import membership.ui.MembershipViewModel

// The kind of the merged TaskDispatcher lambda that cannot compile (17, the text mode's update), moved out of TaskDispatcher.kt; first and second are the captured values.
class ScreenTaskDispatcher(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        // Every branch returns Unit unless it returns its own value.
        when (kind) {
            17 -> {
                (second as MutableState<Boolean>).value = false
                val it = first as VoiceChatViewModel
                it.viewModelScope.launch { it.updateTextMode() }
            }
        }
        return Unit
    }
}
