package app.ui

import app.actions.OnClickHolder
import app.chatpanel.StartFlowStarter
import app.chatpanel.VoiceChatSessionHolder
import app.chatpanel.VoiceChatState
import app.devices.DeviceUiItem
import app.devices.DevicesViewModel
import app.meetinglist.MeetingListDefaults
import app.minutes.MeetingRecord
import app.focus.FocusManagerRef
import app.runtime.MutableBooleanState
import app.saved.UiHolder
import app.voicechat.UiStateReducer
import app.voicechat.VoiceChatSession
import com.pd.earbuds2.api.ApiUserError
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Zero-argument action whose behaviour is picked by kind. Each branch casts target and payload to
 * different types, so a kind must come with matching arguments. Its kind 5 of the first commit
 * (membership) is in ScreenActionTask.
 */
internal class ActionTask(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
    private val flag: Boolean,
) : Lambda<Any>(0), Function0<Any> {
    /** Kind 5 (DispatchLambda kind 7): runs the click the state holds now. */
    constructor(target: Any?, kind: Int) : this(kind, target, null, false)

    constructor(chat: ChatViewState, click: OnClickHolder, flag: Boolean) :
            this(0, target = chat, payload = click, flag = flag)

    override fun invoke(): Any {
        val enabled = flag
        val argument = payload
        val unit = Unit
        when (kind) {
            // The text field's tap (foundation's tapToFocus): unfocused, it requests focus; focused
            // with the flag (read-only) false, it shows the keyboard (the state's keyboard
            // controller, ChatViewState.theme); else nothing. Every path returns true.
            0 -> {
                val hide = !enabled
                val chat = target as ChatViewState
                if (!chat.getVisible()) {
                    (argument as OnClickHolder).onClick()
                } else if (hide) {
                    val focusRef = chat.theme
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
            2 -> {
                // Connect runs only when the flag is false.
                if (!enabled) {
                    (target as DevicesViewModel).connect(argument as DeviceUiItem)
                }
                return unit
            }
            3 -> {
                if (enabled) {
                    val defaults = MeetingListDefaults.instance
                    (argument as MutableBooleanState).value = target as MeetingRecord
                }
                return unit
            }
            4 -> {
                if (enabled) {
                    val recordId = (argument as MeetingRecord).id
                    (target as Function1<String, Any?>).invoke(recordId)
                }
                return unit
            }
            5 -> {
                ((target as L.a0_2).value as Function0<*>).invoke()
                return unit
            }
            6 -> {
                val session = target as VoiceChatSession
                // With the flag set, the message is shown to the user, or an empty string when it
                // is null. Otherwise the exception is reported as a duplex start failure. Both
                // paths then tear the session down.
                if (enabled) {
                    val message = (argument as Exception).message
                    ApiUserError.show(message ?: "")
                    session.uiState.emit(UiStateReducer.idleAfterStart)
                } else {
                    ApiUserError.notify("LingceVoice", argument as Exception, "duplex start")
                    session.uiState.emit(UiStateReducer.idleOnError)
                }
                // activeCall and activeConnection are left null after stop and reset, so a new start
                // begins with no request and no player.
                session.activeCall = null
                session.activeConnection?.stop()
                session.activeConnection = null
                session.audio.stopRecording()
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
        return unit
    }
}
