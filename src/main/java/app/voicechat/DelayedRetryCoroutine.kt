/*
 * Waits up to 1500 ms for the communication audio mode, then plays the retry prompt. If cancelled,
 * it clears stopRequested and refreshes the foreground service before rethrowing, so the
 * cancellation still reaches the caller.
 */
package app.voicechat

import app.avatar.ViewModelLambda
import com.pd.earbuds2.R
import kotlinx.coroutines.CoroutineScope

/** 等待音频空闲后播放重试提示音；被取消时复位停止标志并刷新前台服务 */
internal class DelayedRetryCoroutine(
    private val owner: VoiceChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.awaitCommunicationMode(1500L)
            owner.playPrompt(R.raw.voice_retry_prompt, ViewModelLambda(owner, 16))
        } catch (cancelled: kotlinx.coroutines.CancellationException) {
            owner.stopRequested.set(false)
            owner.updateForegroundService()
            throw cancelled
        }
    }
}
