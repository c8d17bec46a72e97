/*
 * Wraps one translation session. Errors other than cancellation are logged, shown in uiState and
 * reported. The finally block always stops streaming, cancels the recorder job, closes the
 * session, settles billed minutes and clears the running state.
 */
package app.translate

import android.media.AudioRecord
import android.util.Log
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.membership.AiTaskTypes
import com.pd.earbuds2.membership.MembershipRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun translateRunner(vm: TranslateViewModel, userId: String) {
    val recordRef = Ref.ObjectRef<AudioRecord>()
    val sessionRef = Ref.BooleanRef()
    val sessionStart = System.currentTimeMillis()
    try {
        translateSession(vm, userId, recordRef, sessionRef)
    } catch (e: Exception) {
        // Cancellation, including the billing refusal thrown by translateSession, still
        // propagates, but the finally block runs anyway.
        if (e is CancellationException) throw e
        Log.e("TranslateViewModel", "translate session error", e)
        vm.uiState.update { it.copy(error = e.message) }
        ApiUserError.notify("TranslateViewModel", e, "translate")
    } finally {
        vm.sending = false
        vm.job?.cancel()
        vm.resetTranslation()
        runCatching { vm.session?.close() }
        vm.session = null

        // Minutes are settled if the session finished with vm.billed set, or if vm.billed is set
        // now.
        if (sessionRef.element || vm.billed) {
            val minutes = AiTaskTypes.durationMinutes(System.currentTimeMillis() - sessionStart)
            MembershipRepository.settleAiTaskDirectAsync("translate", minutes)
        }

        vm.uiState.update { it.copy(running = false, connecting = false, amplitude = 0f) }
        vm.transcriptHolder.F()
    }
}
