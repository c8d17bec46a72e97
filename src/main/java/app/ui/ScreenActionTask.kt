package app.ui

import androidx.lifecycle.viewModelScope
import app.actions.OnClickHolder
import app.chatpanel.StartFlowStarter
import app.chatpanel.VoiceChatSessionHolder
import app.chatpanel.VoiceChatState
import app.devices.DeviceUiItem
import app.devices.DevicesViewModel
import app.focus.FocusManagerRef
import app.membership.CompareFormats
import app.membership.MembershipLaunch
import membership.ui.MembershipViewModel
import app.minutes.MeetingRecord
import app.runtime.MutableBooleanState
import app.saved.UiHolder
import app.voicechat.UiStateReducer
import app.voicechat.VoiceChatSession
import com.pd.earbuds2.api.ApiUserError
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * The kinds of the merged ActionTask lambda that cannot compile yet (chat panel, membership,
 * meeting list and saved-state holders), moved out of ActionTask.kt. Each branch casts target and
 * payload to different types, so a kind must come with matching arguments, as the two secondary
 * constructors ensure for kinds 0 and 5.
 */
internal class ScreenActionTask(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
    private val flag: Boolean,
) : Lambda<Any>(0), Function0<Any> {

    constructor(chat: ChatViewState, click: OnClickHolder, flag: Boolean) :
            this(0, target = chat, payload = click, flag = flag)

    constructor(vm: MembershipViewModel, flag: Boolean, state: MutableBooleanState) :
            this(5, target = vm, payload = state, flag = flag)

    override fun invoke(): Any {
        val enabled = flag
        val argument = payload
        val unit = Unit
        when (kind) {
            // Chat hidden: run the click. Chat visible with flag false: clear focus. Chat visible
            // with flag true: nothing happens. Every path returns true.
            0 -> {
                val hide = !enabled
                val chat = target as ChatViewState
                if (!chat.getVisible()) {
                    (argument as OnClickHolder).onClick()
                } else if (hide) {
                    val focusRef = chat.focusRequester
                    if (focusRef != null) {
                        (focusRef as FocusManagerRef).clear()
                    }
                }
                return true
            }
            1 -> {
                if (enabled) {
                    val holder = target as VoiceChatSessionHolder
                    val confirm = holder.stateHolder.confirmChange as Function1<Any?, Any?>
                    // StartFlowStarter is launched only when confirmChange accepts
                    // VoiceChatState.Closed. The flag alone is not enough.
                    if (confirm.invoke(VoiceChatState.Closed) as Boolean) {
                        val starter = StartFlowStarter(holder, null)
                        b4.B_2.s(argument as CoroutineScope, null, null, starter, 3)
                    }
                }
                return unit
            }
            5 -> {
                val numberFormat = CompareFormats.numberFormat
                (argument as MutableBooleanState).setValue(null)
                val viewModel = target as MembershipViewModel
                b4.B_2.s(viewModel.viewModelScope, null, null, MembershipLaunch(enabled, null), 3)
                return unit
            }
            else -> {
                // Any kind above 6 lands here and removes the key only when the flag is set.
                if (enabled) {
                    val holder = target as UiHolder
                    val key = argument as String
                    holder.store.remove(key)
                }
                return unit
            }
        }
    }
}
