package app.minutes

import kotlinx.coroutines.flow.update
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The engine's state goes through MultiStepCollector kind 1: each snapshot onto the screen, a held finished or interrupted result into analysis or failure. */
internal suspend fun MinutesViewModel.collectRecordingState() {
    val collector = app.flow2.MultiStepCollector(this, 1)
    MeetingRecordingEngine.stateHolder.collect { snap -> suspendCoroutineUninterceptedOrReturn<Any?> { collector.emit(snap, H3.d_2.of(it)) } }
}

/** One engine snapshot onto the screen's state (also MultiStepCollector kind 1's first step). */
internal fun MinutesViewModel.applyRecordingState(snap: Snapshot) {
        _uiState.update { state ->
            val targetId = snap.recordId ?: currentRecordId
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
                        durationMs = snap.durationMs,
                    )
                } else record
            }
            state.copy(
                recordingState = snap.phase,
                recordingDurationMs = snap.durationMs,
                records = updated
            )
        }
}
