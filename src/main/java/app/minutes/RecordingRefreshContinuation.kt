package app.minutes

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class RecordingRefreshContinuation(
    private val recordsToResume: List<MeetingRecord>,
    private val vm: MinutesViewModel,
) {
    suspend fun execute() {
        vm.state.update { current ->
            // Keep the record that is still being recorded; the loaded records replace the rest.
            val activeRecording = current.records.filter { r ->
                r.status == RecordingStatus.RECORDING &&
                    r.id == MeetingRecordingEngine.stateHolder.value.recordId &&
                    MeetingRecordingEngine.isRecording
            }
            val activeIds = activeRecording.map { it.id }.toSet()
            // Loaded copies of active ids are dropped, so the live record wins. For example,
            // loaded {1,2} with active 2 gives [1, live 2].
            val merged = (recordsToResume.filter { it.id !in activeIds } + activeRecording)
                .distinctBy { it.id }
            current.copy(records = merged)
        }
        vm.refreshRecords()

        recordsToResume.forEach { r ->
            when (r.status) {
                // The engine already owns a recording record, so nothing is resumed.
                RecordingStatus.RECORDING -> {}
                RecordingStatus.ANALYZING -> {
                    if (r.taskId.isNotBlank()) {
                        vm.viewModelScope.launch {
                            vm.startTaskSettler(
                                key = r.id,
                                taskId = r.taskId,
                                recordId = r.id,
                                durationMs = r.durationMs,
                            )
                        }
                    } else {
                        val file = vm.audioFile(r.id)
                        vm.startProcessing(
                            key = r.id,
                            file = file,
                            durationMs = r.durationMs,
                        )
                    }
                }
                RecordingStatus.SUCCESS -> {
                    if (r.result.todoList.isNotEmpty()) {
                        vm.upsertTodos(r.id, r.result)
                    }
                }
                else -> {}
            }
        }
    }
}
