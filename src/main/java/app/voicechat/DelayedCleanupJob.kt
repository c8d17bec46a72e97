package app.voicechat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** After a short delay, handles a pending reset once. */
class DelayedCleanupJob(
    private val viewModel: VoiceChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1200L)
        if (!viewModel.resetPending.get()) return
        // compareAndSet lets one caller through while sessionActive is false and marks it active.
        if (!viewModel.sessionActive.compareAndSet(false, true)) return
        viewModel.onHeadsetLongPress()
    }
}
