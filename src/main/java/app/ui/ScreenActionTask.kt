package app.ui

import androidx.lifecycle.viewModelScope
import app.devices.DeviceUiItem
import app.devices.DevicesViewModel
import membership.ui.LoadMembershipTask
import membership.ui.MembershipContent
import membership.ui.MembershipViewModel
import app.minutes.MeetingRecord
import app.runtime.MutableBooleanState
import app.voicechat.UiStateReducer
import app.voicechat.VoiceChatSession
import com.pd.earbuds2.api.ApiUserError
import kotlin.jvm.internal.Lambda

/**
 * The kind of the merged ActionTask lambda that cannot compile yet (membership), moved out of
 * ActionTask.kt. Its target and payload must be the view model and state, as the secondary
 * constructor ensures.
 */
internal class ScreenActionTask(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
    private val flag: Boolean,
) : Lambda<Any>(0), Function0<Any> {

    constructor(vm: MembershipViewModel, flag: Boolean, state: MutableBooleanState) :
            this(5, target = vm, payload = state, flag = flag)

    override fun invoke(): Any {
        val enabled = flag
        val argument = payload
        val unit = Unit
        when (kind) {
            5 -> {
                val numberFormat = MembershipContent.numberFormat
                (argument as MutableBooleanState).value = null
                val viewModel = target as MembershipViewModel
                b4.B_2.s(viewModel.viewModelScope, null, null, LoadMembershipTask(enabled, null), 3)
                return unit
            }
        }
        return unit
    }
}
