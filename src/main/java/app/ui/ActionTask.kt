package app.ui

import app.devices.DeviceUiItem
import app.devices.DevicesViewModel
import app.meetinglist.MeetingListDefaults
import app.minutes.MeetingRecord
import app.runtime.MutableBooleanState
import app.voicechat.UiStateReducer
import app.voicechat.VoiceChatSession
import com.pd.earbuds2.api.ApiUserError
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument action whose behaviour is picked by kind. Each branch casts target and payload to
 * different types, so a kind must come with matching arguments. Its other kinds are in
 * ScreenActionTask.
 */
internal class ActionTask(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
    private val flag: Boolean,
) : Lambda<Any>(0), Function0<Any> {
    /** Kind 5 (DispatchLambda kind 7): runs the click the state holds now. */
    constructor(target: Any?, kind: Int) : this(kind, target, null, false)

    override fun invoke(): Any {
        val enabled = flag
        val argument = payload
        val unit = Unit
        when (kind) {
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
        }
        return unit
    }
}
