package app.minutes

import kotlinx.coroutines.flow.update

internal suspend fun MinutesViewModel.collectRecordingState() {
    MeetingRecordingEngine.stateHolder.collect { snap ->
        _uiState.update { state ->
            val targetId = snap.recordId ?: state.currentRecordingId
            val updated = state.records.map { record ->
                if (targetId != null && record.id == targetId) {
                    /**
                     * pendingSubmit outranks RECORDING, which outranks pendingFail. Otherwise the
                     * row keeps its status.
                     */
                    val status = when {
                        snap.pendingSubmit -> RecordingStatus.PENDING_SUBMIT
                        snap.phase == RecordingPhase.RECORDING -> RecordingStatus.RECORDING
                        snap.pendingFail -> RecordingStatus.FAILED
                        else -> record.status
                    }
                    record.copy(
                        status = status,
                        durationSeconds = snap.durationMs / 1000,
                        fileSizeBytes = if (snap.wavFile?.exists() == true) snap.wavFile.length() else record.fileSizeBytes
                    )
                } else record
            }
            state.copy(
                currentRecordingId = snap.recordId,
                isRecording = snap.phase == RecordingPhase.RECORDING,
                recordingElapsedSeconds = (snap.durationMs / 1000).toInt(),
                records = updated
            )
        }
    }
}
