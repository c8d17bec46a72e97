/*
 * Copies each value of the owner's state view into its state field. Whenever translate mode is
 * off, it clears the duplex flag and stops the ASR client. It then has ModeReducer apply the new
 * state.
 */
package app.voicechat

import android.app.Application
import kotlinx.coroutines.CoroutineScope

internal class StateFlowCollector(
    private val owner: VoiceChatViewModel,
    private val application: Application,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.stateView.collect { next ->
            owner.state = next
            if (!owner.isTranslateMode()) {
                owner.duplexActive.set(false)
                owner.asrClient.stop()
            }
            ModeReducer.apply(application, next)
        }
    }
}
