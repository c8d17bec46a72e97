/*
 * Returns the record's local audio file when it exists and is non-empty; otherwise downloads it by
 * the record's cosKey into that file, and fails when no cosKey exists.
 */
package app.minutes

import android.app.Application
import app.velsavan.CosRepository
import java.io.File

internal suspend fun MinutesViewModel.playbackCoroutine(recordId: String): Result<File> {
    val localFile = getAudioFile(recordId)
    if (localFile.exists() && localFile.length() > 0) {
        return Result.success(localFile)
    }
    val cosKey = uiState.value.records.find { it.id == recordId }?.cosKey
    if (cosKey.isNullOrBlank()) {
        return Result.failure(IllegalStateException("录音已删除，无法回放"))
    }
    return CosRepository.downloadAudio(
        context = getApplication<Application>(),
        file = localFile,
        cosKey = cosKey
    )
}
