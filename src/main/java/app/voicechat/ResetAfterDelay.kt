/*
 * Waits 120 ms, then resets the owner's state, clears its duplex flag and resets its session, in
 * that order.
 */
package app.voicechat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ResetAfterDelay(private val owner: VoiceChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(120L)
        owner.resetState()
        owner.duplexActive.set(false)
        owner.resetSession()
    }
}
