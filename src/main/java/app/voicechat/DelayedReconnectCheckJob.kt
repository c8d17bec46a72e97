package app.voicechat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** After a delay, fire the timeout if the call started and is not stopping. */
internal class DelayedReconnectCheckJob(
    private val viewModel: VoiceChatSession
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // After 3 s, the timeout fires only for a started call not stopping.
        delay(3000)
        if (!viewModel.stopping && viewModel.activeCall?.started?.get() == true) {
            viewModel.onTimeout.invoke()
        }
    }
}
