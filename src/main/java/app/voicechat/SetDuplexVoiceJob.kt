package app.voicechat

/** Persist the duplex voice setting; also the voice pick's launch block (DispatchLambda kind 6). */
internal class SetDuplexVoiceJob(
    private val viewModel: VoiceChatViewModel,
    private val duplexVoice: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        // Only stores the voice; nothing here changes a running session.
        viewModel.prefs.setDuplexVoice(duplexVoice)
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
}
