/*
 * Rebuilds the meeting record list from the persisted records file plus a placeholder for a
 * session left in the live file, then hands the result to the view model on the main thread. The
 * orphan placeholder goes first, and records still marked RECORDING are re-evaluated unless the
 * engine is actively recording that same id.
 */
package app.minutes

import android.util.Log
import app.util.parseMeetingList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/**
 * 从 JSON + 本地录音文件恢复记录列表（成员对象，持有 viewModel）。
 *
 * 负责三件事：1) 读持久化 JSON 解析记录列表；2) 从 live.json 重建仍在录音的会话占位（RECORDING）；
 * 3) 合并 + 去重 + 刷新录音状态，回到主线程写回记录列表。
 */
class RecordsRestorer(private val viewModel: MinutesViewModel) {

    /** 从 JSON + 本地录音文件恢复记录列表。 */
    suspend fun restore() {
        val file = viewModel.getRecordsFile()
        val persisted = if (file.exists()) {
            // A corrupt or unreadable records file is logged and treated as having no records, so
            // restore still proceeds with just the orphan placeholder.
            runCatching { parseMeetingList(file.readText()) }
                .onFailure { Log.e("MinutesViewModel", "restore records failed", it) }
                .getOrDefault(emptyList())
        } else emptyList()
        val orphanRecord = findOrphanSession()?.let {
            MeetingRecord(it.recordId, null, it.createTime, 0L, RecordingStatus.RECORDING, null, null, null, 0x16A)
        }
        val currentRecordId = MeetingRecordingEngine.stateHolder.value.recordId
        val isRecordingStarted = MeetingRecordingEngine.isRecording

        val merged = buildList {
            // Added before the persisted records because distinctBy keeps the first occurrence of
            // each id, so this placeholder wins over a persisted record with the same id.
            orphanRecord?.let(::add)
            addAll(persisted)
        }
            .distinctBy { it.id }
            .map { record ->
                // 引擎正在录制的那条保持原样，其余 RECORDING 记录重新计算状态
                val isLiveRecording = record.status == RecordingStatus.RECORDING &&
                    record.id == currentRecordId &&
                    isRecordingStarted
                // For example, a RECORDING record whose id differs from the engine's recordId, or
                // any RECORDING record while the engine is not recording, goes through
                // withRecordStatus.
                if (!isLiveRecording && record.status == RecordingStatus.RECORDING) {
                    viewModel.withRecordStatus(record)
                } else {
                    record
                }
            }
        withContext(Dispatchers.Main) {
            viewModel.applyRestoredRecords(merged)
        }
    }

    /** live.json 中记录的录音会话。 */
    private data class OrphanSession(
        val recordId: String,
        val createTime: Long
    )

    /** 从 live.json 读取仍未结束的录音会话（读后删除）。录音引擎已在录音时不恢复。 */
    private fun findOrphanSession(): OrphanSession? {
        if (MeetingRecordingEngine.isRecording) return null
        val liveFile = File(viewModel.context().filesDir, "meeting_recording_live.json")
        if (!liveFile.exists()) return null
        val raw = runCatching { liveFile.readText() }.getOrNull()
        /**
         * Deleted right after reading, even when the read failed, so a session is offered for
         * recovery at most once.
         */
        liveFile.delete()
        if (raw.isNullOrBlank()) return null
        return runCatching {
            val json = JSONObject(raw)
            val recordId = json.optString("id")
            // Malformed JSON or a blank id yields null; a missing createTime falls back to
            // optLong's default of 0.
            if (recordId.isBlank()) null else OrphanSession(recordId, json.optLong("createTime"))
        }.getOrNull()
    }
}
