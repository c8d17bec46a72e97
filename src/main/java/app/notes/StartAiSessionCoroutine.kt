package app.notes

import android.app.Application
import kotlinx.coroutines.CoroutineScope

/**
 * Action code 7, run once the device gate passed: the notes' AI session is the live transcription
 * session, so this starts (or resumes) it. The first commit holds no other body for it.
 */
class StartAiSessionCoroutine(
    @Suppress("UNUSED_PARAMETER") application: Application,
    private val viewModel: NotesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startRecording()
    }
}
