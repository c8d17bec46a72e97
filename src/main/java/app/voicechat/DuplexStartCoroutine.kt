/*
 * Runs DuplexStreamLoop in a child scope and turns any failure other than cancellation into an
 * ActionTask posted to the session, so the UI learns that start failed.
 */
package app.voicechat

import android.util.Log
import app.ui.ActionTask
import com.pd.earbuds2.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** 双工启动协程，捕获启动异常并回报界面，CancellationException 必须重新抛出 */
internal class DuplexStartCoroutine(
    private val owner: VoiceChatSession,
    private val sessionKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // coroutineScope waits for the loop's async recorder job, so a failure in creating the
            // recorder surfaces here as a catchable exception.
            coroutineScope {
                DuplexStreamLoop(owner, sessionKey).invoke(this)
            }
        } catch (cancelled: kotlinx.coroutines.CancellationException) {
            throw cancelled
        } catch (err: Exception) {
            Log.e("LingceVoice", "duplex start failed", err)
            // The flag is true only when the message equals one of the two strings
            // AudioRecordCreator throws. Any other message, or a null message, gives false.
            val isUserError = err.message != null && (
                err.message == owner.app.getString(R.string.duplex_error_audio_config) ||
                err.message == owner.app.getString(R.string.duplex_error_record_init)
            )
            VoiceChatSession.post(owner, ActionTask(6, owner, err, isUserError))
        }
    }
}
