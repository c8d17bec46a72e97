package app.voicechat

import app.ui.compose.MathUtils
import kotlinx.coroutines.delay

/** After a short delay, handles a pending reset once. */
internal class DelayedCleanupJob(
    private val viewModel: VoiceChatViewModel
) {
    suspend operator fun invoke() {
        delay(MathUtils.jitter(1200L, 0L))
        if (!viewModel.resetPending.get()) return
        // compareAndSet lets one caller through while sessionActive is false and marks it active.
        if (!viewModel.sessionActive.compareAndSet(false, true)) return
        viewModel.onHeadsetLongPress()
    }
}
