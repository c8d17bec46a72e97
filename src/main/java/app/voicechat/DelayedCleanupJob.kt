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
        // The hold's start is cleared too, so the release does not take the hold as unhandled
        // when the long press's stop has set sessionActive back to false.
        viewModel.lastTapAt.set(0L)
        viewModel.onHeadsetLongPress()
    }
}
