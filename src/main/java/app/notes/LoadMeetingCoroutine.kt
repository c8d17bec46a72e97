package app.notes

import android.app.Application

import kotlinx.coroutines.CoroutineScope

class LoadMeetingCoroutine(
    private val application: Application,
    private val viewModel: NotesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repo
        // If this owner key has no draft, the current session id stays unchanged.
        val entity = repo.getDraft(repo.ownerKey(application)) ?: return
        viewModel.setSessionId(entity.id)
    }
}
