package app.voicechat

/** Stop any session, then run callback. */
internal class RunAfterDelayJob(
    private val viewModel: VoiceChatViewModel,
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        // The callback runs after stopAndWait returns; if it throws, the callback is skipped.
        viewModel.stopAndWait()
        callback()
    }
}
