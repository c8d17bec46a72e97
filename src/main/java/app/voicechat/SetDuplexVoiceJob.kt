package app.voicechat

/** Persist the duplex voice setting. */
internal class SetDuplexVoiceJob(
    private val viewModel: VoiceChatViewModel,
    private val duplexVoice: String
) {
    suspend operator fun invoke() {
        // Only stores the voice; nothing here changes a running session.
        viewModel.prefs.setDuplexVoice(duplexVoice)
    }
}
