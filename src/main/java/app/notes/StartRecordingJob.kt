package app.notes

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the ASR client once its socket is open (SessionLambda): starts the microphone.
 * [completion] is the unused continuation slot of the Java call site.
 */
class StartRecordingJob(
    private val viewModel: NotesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.beginRecording()
    }
}
