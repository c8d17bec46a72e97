package app.minutes

import android.util.Log
import app.util.parseMeetingList
import com.pd.earbuds2.history.HistorySyncRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.syncMeetingsCoroutine(viewModel: MinutesViewModel) {
    // 读取本地记录文件
    val local = try {
        val f = viewModel.getRecordsFile()
        if (f.exists()) parseMeetingList(f.readText()) else emptyList()
    } catch (e: Throwable) { emptyList() }

    // UI 已有记录时优先使用 uiState.records
    val base = if (viewModel.uiState.value.records.isNotEmpty())
        viewModel.uiState.value.records else local

    val merged = try {
        // If the merge fails, the unmerged base list is shown instead.
        HistorySyncRepository.mergeMeetings(base, "lingce")
    } catch (e: Throwable) {
        Log.e("MinutesViewModel", "sync meetings failed", e)
        base
    }

    // ── 修正并非当前正在录音的"录音中"条目 ──
    val recordingId = MeetingRecordingEngine.stateHolder.value.recordId
    val isActuallyRecording = MeetingRecordingEngine.isRecording
    // Any RECORDING row except the engine's live recording has its status reset through
    // withRecordStatus.
    val safeMerged = merged.map { record ->
        if (record.status == RecordingStatus.RECORDING) {
            val shouldBeRecording = record.id == recordingId && isActuallyRecording
            if (!shouldBeRecording) viewModel.withRecordStatus(record) else record
        } else {
            record
        }
    }
    // UI state is updated only on the main thread. The live recording is read again there: one
    // started during the merge keeps its row, and one deleted during it stays gone.
    withContext(Dispatchers.Main) {
        viewModel.updateRecordsState(safeMerged.filterNot { HistorySyncRepository.isMeetingDeleted(it.id) },
            MeetingRecordingEngine.stateHolder.value.recordId, MeetingRecordingEngine.isRecording)
    }
    viewModel.refreshRecords()
}
