package app.minutes

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch2.CalendarViewModel
import app.ui.DispatchLambda
import app.velsavan.AudioSegment
import app.velsavan.CosRepository
import app.velsavan.MinutesParams
import app.velsavan.QueryResult
import app.velsavan.QueryTaskStatus
import app.velsavan.SubmitResult
import app.velsavan.SubmitTranscriptionTask
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.todo.Todo
import com.pd.earbuds2.todo.TodoStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import worker.CoroutineResult
import java.io.File
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The AI minutes screen's view model: records meetings through [MeetingRecordingEngine], uploads
 * the audio in segments, has the minutes service transcribe and summarise it, and keeps the
 * records (a JSON file under filesDir plus one WAV per record).
 */
class MinutesViewModel(application: Application) : AndroidViewModel(application) {

    /** What submitChunks reports: whether the minutes came back, and whether the AI task is settled. */
    class ChunkResult(val success: Boolean, val shouldSettle: Boolean)

    @JvmField val state = MutableStateFlow(MinutesUiState(RecordingPhase.IDLE, 0L, emptyList<MeetingRecord>(), null))
    val _uiState: MutableStateFlow<MinutesUiState> get() = state
    val uiState: StateFlow<MinutesUiState> = state.asStateFlow()

    /** The record the engine is recording into, set once the engine has started. */
    @JvmField @Volatile var currentRecordId: String? = null

    /** One start, one share and one stop at a time; each task releases its own. */
    @JvmField val uploadLimiter = Semaphore(1)
    @JvmField val downloadLimiter = Semaphore(1)
    @JvmField val pollLimiter = Semaphore(1)

    /** Keeps saves of the records file from interleaving. */
    val persistMutex = Mutex()

    /** Record ids whose processing runs now, so none is processed twice at once. */
    val inFlightIds: MutableSet<String> = HashSet()

    /** One meeting sync at a time: each merges into the list the one before it left. */
    private val syncMutex = Mutex()

    /** The start's restore of the saved records; a meeting sync waits for it. */
    private val restoreJob = viewModelScope.launch(Dispatchers.IO) { RecordsRestorer(this@MinutesViewModel).restore() }

    init {
        viewModelScope.launch { collectRecordingState() }
    }

    fun context(): Context = getApplication<Application>()

    // ── Files ──

    fun getRecordsFile(): File = File(context().filesDir, "minutes_records.json")

    fun getAudioFile(recordId: String): File =
        File(context().filesDir, "minutes").apply { mkdirs() }.let { File(it, "$recordId.wav") }

    fun audioFile(recordId: String): File = getAudioFile(recordId)

    // ── User actions ──

    /** Starts a recording unless a start is already running. */
    fun startRecording() {
        if (!uploadLimiter.tryAcquire()) return
        viewModelScope.launch { StartRecordingTask(this@MinutesViewModel).start() }
    }

    /** Stops the recording and hands the file on to processing. */
    fun stopRecording() {
        if (!pollLimiter.tryAcquire()) return
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = StopRecordingAction(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Renders a record's minutes to a page in the cache and offers it through [toastHost]; one share at a time. */
    fun shareRecord(record: MeetingRecord, theme: Theme, toastHost: DispatchLambda) {
        if (!downloadLimiter.tryAcquire()) return
        state.update { it.copy(sharingRecordId = record.id) }
        viewModelScope.launch { ShareMinutesTask(record, theme, this@MinutesViewModel, toastHost).share() }
    }

    /** Reads the saved records and merges them with the cloud history. */
    fun loadRecords() {
        viewModelScope.launch(Dispatchers.IO) { restoreJob.join(); syncMutex.withLock { syncMeetingsCoroutine(this@MinutesViewModel) } }
    }

    // ── Records ──

    fun updateRecord(key: String, transform: (MeetingRecord) -> MeetingRecord) {
        state.update { s ->
            MinutesUiState.copy(s, null, 0L, ArrayList(s.records.map { r ->
                val record = r as MeetingRecord
                if (record.id == key) transform(record) else record
            }), null, 11)
        }
        refreshRecords()
    }

    /** A record marked DELETED (the detail's delete) leaves the shown records and the server, as the list's delete has it. */
    fun updateStatus(key: String, status: RecordingStatus, errorMessage: String = "") {
        if (status != RecordingStatus.DELETED) return updateRecord(key) { it.copy(status = status, errorMessage = errorMessage) }
        state.update { s -> s.copy(records = s.records.filter { it.id != key }) }
        refreshRecords()
        HistorySyncRepository.deleteMeetingAsync(key)
    }

    /** Saves the records shown now to the records file. */
    fun refreshRecords() {
        val records = state.value.records.filterIsInstance<MeetingRecord>()
        viewModelScope.launch(Dispatchers.IO) { persistRecordsContinuation(records) }
    }

    /**
     * A record's audio is usable when its WAV holds at least 350 ms past the 44-byte header, or when it has a stored
     * object to fetch it back from (the player keys its check on the record's cosKey).
     */
    fun isRecordUsable(record: MeetingRecord): Boolean {
        val file = getAudioFile(record.id)
        return file.exists() && file.length() - 44 >= 11200 || !record.cosKey.isNullOrBlank()
    }

    /**
     * The status of a RECORDING row whose recording no longer runs: its audio goes to analysis
     * when usable, else the row fails.
     */
    fun withRecordStatus(record: MeetingRecord): MeetingRecord =
        if (isRecordUsable(record)) {
            MeetingRecord.copyWith(record, null, (getAudioFile(record.id).length() - 44) / 32,
                RecordingStatus.ANALYZING, "", null, null, null, 0x1C2)
        } else {
            record.copy(status = RecordingStatus.FAILED, errorMessage = "录音过短或失败")
        }

    fun applyRestoredRecords(records: List<MeetingRecord>) {
        viewModelScope.launch { RecordingRefreshContinuation(records, this@MinutesViewModel).execute() }
    }

    /** Shows merged records, keeping local rows still busy (analysing, or the live recording). */
    fun updateRecordsState(records: List<MeetingRecord>, recordingId: String?, isRecording: Boolean) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = MergeSpeakersAction(this, ArrayList(records), recordingId, isRecording, null)
            as suspend CoroutineScope.() -> Unit)
    }

    // ── Processing ──

    /** Bills, uploads and analyses a finished recording; a record already in flight is left alone. */
    fun startProcessing(key: String, file: File, durationMs: Long) {
        synchronized(inFlightIds) { if (!inFlightIds.add(key)) return }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                BillingSettleContinuation(durationMs, this@MinutesViewModel, file, key).execute()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("MinutesViewModel", "process failed", e)
                updateStatus(key, RecordingStatus.FAILED, e.message ?: "处理失败")
            }
        }
    }

    /** Resumes an analysis whose segments were already submitted (taskId = "token|offset,…"). */
    suspend fun startTaskSettler(key: String, taskId: String, recordId: String, durationMs: Long) {
        synchronized(inFlightIds) { if (!inFlightIds.add(key)) return }
        try {
            AiTaskSettler(taskId, this, recordId, durationMs).settle()
        } finally {
            synchronized(inFlightIds) { inFlightIds.remove(key) }
        }
    }

    /**
     * Splits the WAV (over 2 h into overlapping parts), uploads each part and submits it; returns
     * (task token, offset ms) per part, or null after marking the record failed.
     */
    suspend fun uploadAndSplit(durationMs: Long, file: File, recordKey: String): List<Pair<String, Long>>? {
        if (!file.exists() || file.length() <= 44) {
            updateStatus(recordKey, RecordingStatus.FAILED, "录音文件为空")
            return null
        }
        return try {
            // Over 2 h the WAV is cut into overlapping seg-NN.wav parts beside it.
            val segments = withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                (WavSplitter(file, File(file.parentFile, "$recordKey-seg"), null)
                    as suspend CoroutineScope.() -> List<AudioSegment>).invoke(this)
            }
            withContext(Dispatchers.IO) { awaitAllCoroutine(segments, this@MinutesViewModel, recordKey) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("MinutesViewModel", "upload failed", e)
            updateStatus(recordKey, RecordingStatus.FAILED, e.message ?: "上传失败")
            null
        }
    }

    /** Polls every submitted part, joins their minutes and marks the record SUCCESS or FAILED. */
    suspend fun submitChunks(recordKey: String, chunks: List<Pair<String, Long>>, durationMs: Long): ChunkResult {
        val parts = ArrayList<MinutesResult>()
        for ((token, offset) in chunks) {
            val part = pollTask(recordKey, token, offset)
            if (part == null) {
                return ChunkResult(false, false)
            }
            parts.add(part)
        }
        val result = MinutesResult(
            parts.flatMap { it.transcript },
            parts.firstOrNull { it.summaryTitle.isNotBlank() }?.summaryTitle ?: "",
            parts.map { it.summary }.filter { it.isNotBlank() }.joinToString("\n\n"),
            parts.flatMap { it.chapters },
            parts.flatMap { it.todoList }.distinct()
        )
        val title = result.summaryTitle.ifBlank {
            state.value.records.filterIsInstance<MeetingRecord>().find { it.id == recordKey }?.title ?: ""
        }
        updateRecord(recordKey, SuccessTransform(title, result, 0) as (MeetingRecord) -> MeetingRecord)
        if (result.todoList.isNotEmpty()) upsertTodos(recordKey, result)
        return ChunkResult(true, true)
    }

    /** Submits one uploaded audio URL to the minutes service ([SubmitTranscriptionTask]); returns its task id, or null. */
    suspend fun submitAudio(url: String?): String? {
        if (url.isNullOrBlank()) return null
        val box = withContext(Dispatchers.IO) {
            SubmitTranscriptionTask(MinutesParams(url), null).invoke(g4.e_2(coroutineContext), null) as D3.i
        }
        D3.i.a(box.value)?.let { Log.e("MinutesViewModel", "submit failed", it); return null }
        return (box.value as SubmitResult).taskId?.takeIf { it.isNotBlank() }
    }

    /**
     * Polls one task until it ends; on success reads its transcript, summary, chapters and todos,
     * their times shifted by offsetMs. Failure marks the record FAILED and returns null.
     */
    suspend fun pollTask(recordId: String?, taskId: String?, offsetMs: Long): MinutesResult? {
        if (recordId == null || taskId.isNullOrBlank()) return null
        repeat(600) {
            val box = withContext(Dispatchers.IO) {
                QueryTaskStatus(taskId, null).invoke(g4.e_2(coroutineContext), null) as D3.i
            }
            val data = box.value.takeIf { D3.i.a(it) == null } as QueryResult?
            when (data?.status) {
                "success" -> {
                    val transcript = parseTranscript(data.transcriptionUrl)
                        .map { TranscriptSentence(it.speakerId, it.speakerName, it.content, it.startTime + offsetMs, it.endTime + offsetMs) }
                    val (summaryTitle, summary) = parseSummary(data.summarizationUrl)
                    val chapters = parseChapters(data.chapterUrl)
                        .map { MeetingChapter(it.startTime + offsetMs, it.endTime + offsetMs, it.title, it.summary) }
                    val todos = parseTodos(data.infoExtractionUrl)
                    return MinutesResult(transcript, summaryTitle, summary, chapters, todos)
                }
                "failed", "error" -> {
                    updateStatus(recordId, RecordingStatus.FAILED, data.errMessage.ifBlank { "分析失败" })
                    return null
                }
                else -> delay(3_000L)
            }
        }
        updateStatus(recordId, RecordingStatus.FAILED, "分析超时")
        return null
    }

    suspend fun parseTranscript(url: String?): List<TranscriptSentence> =
        jsonItems(fetch(url), "Sentences", "Transcript").map { o ->
            TranscriptSentence(
                o.optString("SpeakerID", o.optString("speaker_id")),
                o.optString("SpeakerName", o.optString("speaker_name")),
                o.optString("Content", o.optString("content", o.optString("Text"))),
                o.optLong("StartTime", o.optLong("start_time")),
                o.optLong("EndTime", o.optLong("end_time")),
            )
        }

    /** (title, text) of the summary file. */
    suspend fun parseSummary(url: String?): Pair<String, String> {
        val text = fetch(url) ?: return Pair("", "")
        val json = runCatching { JSONObject(text) }.getOrNull() ?: return Pair("", text)
        val node = json.optJSONObject("Summarization") ?: json
        return Pair(node.optString("Title", node.optString("title")),
            node.optString("Paragraph", node.optString("Summary", node.optString("summary"))))
    }

    suspend fun parseChapters(url: String?): List<MeetingChapter> =
        jsonItems(fetch(url), "Chapters", "ChapterSummaries").map { o ->
            MeetingChapter(
                o.optLong("StartTime", o.optLong("start_time")),
                o.optLong("EndTime", o.optLong("end_time")),
                o.optString("Title", o.optString("title")),
                o.optString("Summary", o.optString("summary")),
            )
        }

    suspend fun parseTodos(url: String?): List<String> {
        val text = fetch(url) ?: return emptyList()
        val json = runCatching { JSONObject(text) }.getOrNull()
        val list = json?.optJSONArray("TodoList") ?: json?.optJSONObject("InformationExtraction")?.optJSONArray("TodoList")
            ?: runCatching { JSONArray(text) }.getOrNull() ?: return emptyList()
        return (0 until list.length()).mapNotNull { i ->
            val item = list.opt(i)
            (if (item is JSONObject) item.optString("Content", item.optString("content")) else item?.toString())
                ?.trim()?.takeIf { it.isNotEmpty() }
        }
    }

    /** Writes a record's todos to the todo list on the record's day, one todo per item, replacing earlier copies. */
    suspend fun upsertTodos(recordId: String?, result: MinutesResult?) {
        if (recordId == null || result == null) return
        val record = state.value.records.filterIsInstance<MeetingRecord>().find { it.id == recordId }
        val store = TodoStore.get(context())
        val existing = store.getAll().associateBy { it.id }
        result.todoList.forEachIndexed { i, content ->
            val id = "minutes-$recordId-$i"
            val old = existing[id]
            if (old == null) {
                store.insertData(Todo(id = id, content = content, sourceMeetingTitle = record?.title ?: "",
                    date = record?.let { CalendarViewModel.formatDate(Calendar.getInstance().apply { timeInMillis = it.createTime }) } ?: ""))
            } else if (old.content != content) {
                store.updateData(old.copy(content = content))
            }
        }
    }

    // ── Minutes service ──

    private suspend fun fetch(url: String?): String? =
        if (url.isNullOrBlank()) null else CosRepository.fetchText(url).getOrNull()

    private fun jsonItems(text: String?, vararg keys: String): List<JSONObject> {
        if (text.isNullOrBlank()) return emptyList()
        val array = runCatching { JSONArray(text) }.getOrNull()
            ?: runCatching { JSONObject(text) }.getOrNull()?.let { o -> keys.firstNotNullOfOrNull { o.optJSONArray(it) } }
            ?: return emptyList()
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
    }

    companion object {
        /** Entry of a ChunkContinuation frame: runs uploadAndSplit with the frame's saved values. */
        @JvmStatic
        fun uploadAndSplit(durationMs: Long, cont: Continuation<Any?>, vm: MinutesViewModel, key: String?, file: File?): Any? {
            val frame = if (cont is ChunkContinuation && cont.resumeState and Int.MIN_VALUE != 0) {
                cont.resumeState -= Int.MIN_VALUE; cont
            } else ChunkContinuation(vm, cont).also { it.offset = durationMs; it.recordId = key; it.file = file; it.viewModel = vm }
            if (frame.resumeState == 1) { CoroutineResult.throwOnFailure(frame.result); return frame.result }
            frame.resumeState = 1
            val f = frame.file ?: return null
            val k = frame.recordId ?: return null
            return (suspend { frame.store.uploadAndSplit(frame.offset, f, k) }).startCoroutineUninterceptedOrReturn(frame)
        }

        /** Entry of a FetchRecordContinuation frame: runs submitChunks with the frame's saved values. */
        @JvmStatic
        fun submitChunks(vm: MinutesViewModel, key: String?, chunks: List<Pair<String, Long>>?, durationMs: Long, cont: Continuation<Any?>): Any? {
            val frame = if (cont is FetchRecordContinuation && cont.resumeState and Int.MIN_VALUE != 0) {
                cont.resumeState -= Int.MIN_VALUE; cont
            } else FetchRecordContinuation(vm, cont).also { it.sessionId = key; it.chapters = chunks; it.viewModel = vm }
            if (frame.resumeState == 1) { CoroutineResult.throwOnFailure(frame.result); return frame.result }
            frame.resumeState = 1
            val k = frame.sessionId ?: return null
            @Suppress("UNCHECKED_CAST")
            val list = (frame.chapters ?: emptyList<Pair<String, Long>>()) as List<Pair<String, Long>>
            return (suspend { frame.store.submitChunks(k, list, durationMs) }).startCoroutineUninterceptedOrReturn(frame)
        }
    }
}

/** Uploads one segment of a record and submits it (see [SegmentUploader]). */
internal suspend fun AudioSegment.uploadSegment(vm: MinutesViewModel, recordId: String, index: Int): Pair<String, Long> =
    SegmentUploader(vm, this, recordId, index).upload()
