package app.flow

import androidx.navigation.NavController
import app.minutes.MinutesViewModel
import app.translate.TranslateViewModel
import app.voicechat.StartRecordingEvent
import app.voicechat.StartTranslationEvent
import app.voicechat.VoiceChatCommand
import kotlinx.coroutines.flow.FlowCollector

/**
 * The voice assistant's command collector (kind 5, the one `DeviceFlowCollector` builds), written from
 * its caller: a tool's hand-over (`VoiceChatStartJob`) starts a meeting recording, or opens the
 * translation page at the command's route and starts translating.
 */
class EventCollector(
    private val minutes: MinutesViewModel,
    private val nav: NavController,
    private val translate: TranslateViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<VoiceChatCommand> {
    override suspend fun emit(value: VoiceChatCommand) {
        when (value) {
            is StartRecordingEvent -> minutes.startRecording()
            is StartTranslationEvent -> {
                nav.navigate(value.route ?: "translate")
                translate.startTranslation()
            }
        }
    }
}
