/*
 * Runs a meeting-notes recorder. It creates a meeting row, connects a device speech session,
 * records audio, collects timestamped transcript parts and saves them back to the meeting. All
 * screen state lives in one NotesUiState flow, whose phase moves from Idle to Connecting to
 * Recording to Paused, and most methods read that phase to decide whether to act. restoreSession
 * opens the connection, beginRecording starts the recorder and timer once that session is ready,
 * and stopRecording ends the live segment, commits any partial line and uploads. Recorded time is
 * accumulatedMs plus the live segment, so paused time is not counted.
 */
package app.notes

import android.app.Application
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.recording.RecordingSession as AsrListener
import app.meeting.AudioRecorder
import app.meeting.MeetingAsrClient
import app.meeting.MeetingRepository
import app.meeting.TranscriptPart
import app.meeting.upsertMeetingIo
import app.speech2.ensureDeviceSession
import com.pd.earbuds2.R
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.membership.AiFeatureAccess
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotesViewModel(app: Application) : AndroidViewModel(app) {
    val notesClient = MeetingRepository(app)

    /**
     * Starts on the list page in phase Idle, with timer text 00:00 and no error.
     */
    val _uiState = MutableStateFlow(
        NotesUiState(
            ListObject.INSTANCE, emptyList<Any>(), "", "00:00", RecordingStatus.Idle,
            emptyList<Any>(), "", emptyList<Any>(), emptyList<Any>(), false, false, null,
        )
    )
    /**
     * Same instance as _uiState, so a write through either reaches every collector.
     */
    @JvmField val uiState: MutableStateFlow<NotesUiState> = _uiState

    private var recognizer: AudioRecorder? = null
    var activeSession: MeetingAsrClient? = null
    private var timerJob: Job? = null
    private var uploadJob: Job? = null

    /**
     * Zero means no meeting row exists yet; startRecording and uploadParts both check for a
     * positive id.
     */
    @JvmField var sessionId = 0L
    val parts = mutableListOf<TranscriptPart>()
    /** The recorded parts, as the finish action reads them. */
    val transcript: List<TranscriptPart> get() = parts
    /**
     * Meeting-time end of the last part, in ms; a part with no begin offset of its own starts
     * here.
     */
    var latestPartEnd = 0L
    /**
     * Recorded time of the finished segments only; elapsedMs adds the live segment on top.
     */
    var accumulatedMs = 0L
    /**
     * Converts the recognizer's segment-relative offsets to meeting time: a segment started at
     * 60000 ms with bg 2500 gives a part beginning at 62500 ms.
     */
    private var partOffset = 0L
    private var recordingStartedAt = 0L
    /**
     * Set on every stop or failed mic start, and cleared just before a new connection.
     */
    private var stopRequested = false

    /** Taken before a connection attempt starts and given back once the attempt has ended. */
    private val connectThrottle = e4.y_2(18)

    /**
     * The sync repository is set up first because loadHistory merges through it.
     */
    init {
        HistorySyncRepository.init(app)
        loadHistory()
        // Entering the notes again offers an unfinished meeting to resume or discard.
        viewModelScope.launch { RefreshMeetingCoroutine(this@NotesViewModel, app).run() }
    }

    /**
     * A live or connecting session is stopped so the recorder and socket do not outlive the model;
     * uploadParts then uses its own IO scope when viewModelScope is no longer active.
     */
    override fun onCleared() {
        timerJob?.cancel()
        if (_uiState.value.phase == RecordingStatus.Recording ||
            _uiState.value.phase == RecordingStatus.Connecting
        ) {
            stopRecording()
        }
    }

    /**
     * The row is created on IO, and setSessionId then loads that meeting's transcript.
     */
    suspend fun createSession(sourceId: Long?, title: String) {
        setSessionId(withContext(Dispatchers.IO) {
                notesClient.createSession(sourceId, title)
            })
    }

    private fun loadTranscript() {
        viewModelScope.launch {
            TranscriptLoader(this@NotesViewModel, sessionId).load()
        }
    }

    /**
     * Start and resume (action codes 3 and 5): a first start makes the meeting's draft row and opens
     * its live page, then the session connects; later starts resume the same meeting. Code 3 is also
     * the finish dialog's dismiss, so the dialog closes and the meeting goes on.
     */
    fun startRecording() {
        _uiState.value = _uiState.value.copy(showEndConfirm = false)
        // An existing meeting only reconnects; no new row is made.
        if (sessionId > 0) return restoreSession()
        viewModelScope.launch {
            // The transcript is loaded before connecting so earlier parts show during the resumed
            // meeting.
            sessionId = CreateMeetingCoroutine(this@NotesViewModel, null, "").invoke(this)
            TranscriptLoader(this@NotesViewModel, sessionId).load()
            restoreSession()
        }
    }

    /**
     * Pause (action codes 6 and 8, the back buttons of the meeting's detail and live pages): a live
     * session stops, the meeting stays open to resume, and the page goes back to the list.
     */
    fun pauseRecording() {
        // On the live page handleStateChange stops the session itself and returns to the list;
        // when it reports nothing handled, pause just stops.
        if (!handleStateChange()) stopRecording()
    }

    /** Leaves the current meeting (action code 9): a live session stops and a new meeting starts empty. */
    fun resetSession() {
        // Stop runs before the id and parts are reset, because uploadParts snapshots both
        // synchronously and must save them to the old meeting.
        if (_uiState.value.phase == RecordingStatus.Recording || _uiState.value.phase == RecordingStatus.Connecting) stopRecording()
        sessionId = 0L; parts.clear(); latestPartEnd = 0L; accumulatedMs = 0L
        _uiState.value = _uiState.value.copy(
            title = "", timerText = formatTimer(0), phase = RecordingStatus.Idle, lines = emptyList(),
            summary = "", todos = emptyList<Any>(), transcript = emptyList<Any>(), showEndConfirm = false, error = null,
        )
    }

    fun restoreSession() {
        val app = getApplication<Application>()
        // Repeated taps while a session is starting, live or summarizing are ignored.
        if (_uiState.value.phase == RecordingStatus.Connecting ||
            _uiState.value.phase == RecordingStatus.Recording ||
            _uiState.value.phase == RecordingStatus.Summarizing
        ) return

        if (!AiFeatureAccess.requireDevice(app)) return

        // When the throttle is not obtained, the phase stays as it is; the finally block below
        // gives it back on every path.
        if (!connectThrottle.L()) return

        _uiState.value = _uiState.value.copy(
            phase = RecordingStatus.Connecting, error = null,
        )

        viewModelScope.launch {
            try {
                // With no device session, the phase returns to Paused if parts exist, otherwise to
                // Idle.
                val session = withContext(Dispatchers.IO) { ensureDeviceSession(app, null) } ?: run {
                    AiFeatureAccess.notifyDeviceRequired(app)
                    _uiState.value = _uiState.value.copy(
                        phase = if (parts.isNotEmpty()) RecordingStatus.Paused else RecordingStatus.Idle,
                        error = null,
                    )
                    return@launch
                }
                // A stop or reset during the wait has moved the phase away from Connecting, so no
                // connection is opened.
                if (_uiState.value.phase != RecordingStatus.Connecting) return@launch
                stopRequested = false
                MeetingAsrClient(AsrListener(this@NotesViewModel)).also { activeSession = it }.connect(session)
            } finally {
                connectThrottle.F()
            }
        }
    }

    @JvmName("beginRecording") internal suspend fun beginRecording() {
        // Aborts when a stop arrived between connection and this call.
        if (_uiState.value.phase != RecordingStatus.Connecting) return

        val recorder = AudioRecorder(AudioChunkSink(this))
        // Cancellation is rethrown so a cancelled coroutine is not reported as a mic failure.
        val started = try {
            recorder.start(getApplication())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("LingxiNotes", "onAsrReady start failed", e); false
        }
        // Mic start failed: the session is cancelled and dropped, the phase falls back to Paused
        // or Idle, and a message is shown.
        if (!started) { stopRequested = true; activeSession?.let { it.stopped.set(true); try { it.socket?.i("{\"type\":\"CANCEL\"}") } catch (e: Exception) {}; it.stop() }; activeSession = null; _uiState.value = _uiState.value.copy(
            phase = if (parts.isNotEmpty()) RecordingStatus.Paused else RecordingStatus.Idle,
            error = null,
        ); ApiUserError.show(getApplication<Application>().getString(R.string.mic_open_failed)); return }

        recognizer = recorder
        // This segment's recognizer offsets start from the time already recorded.
        partOffset = accumulatedMs
        _uiState.value = _uiState.value.copy(phase = RecordingStatus.Recording, error = null)

        recordingStartedAt = SystemClock.elapsedRealtime()
        timerJob?.cancel()
        // Refreshes every 400 ms, under a second, so the shown seconds do not skip; the loop ends
        // once the phase leaves Recording.
        timerJob = viewModelScope.launch {
            while (coroutineContext.isActive && _uiState.value.phase == RecordingStatus.Recording) {
                _uiState.value = _uiState.value.copy(timerText = formatTimer(elapsedMs()))
                delay(400)
            }
        }
    }

    /**
     * Returns true when it has handled the back step, moving the live or detail page to the list
     * and reloading; it returns false on the list page and any other page.
     */
    fun handleStateChange() = _uiState.value.let {
        when (it.page) {
            ListObject.INSTANCE -> false
            is LiveMeetingKey -> {
                if (it.phase == RecordingStatus.Recording || it.phase == RecordingStatus.Connecting) stopRecording()
                _uiState.value = _uiState.value.copy(page = ListObject.INSTANCE); loadHistory(); true
            }
            is MeetingDetailRoute -> {
                _uiState.value = _uiState.value.copy(page = ListObject.INSTANCE); loadHistory(); true
            }
            else -> false
        }
    }

    fun stopRecording() {
        stopRequested = true
        timerJob?.cancel(); timerJob = null

        // Runs before the phase leaves Recording, because elapsedMs() counts the live segment only
        // while the phase is Recording. elapsedMs() already holds the earlier segments, and the live
        // segment restarts now, so it is not counted twice while the phase is still Recording.
        if (_uiState.value.phase == RecordingStatus.Recording) { accumulatedMs = elapsedMs(); recordingStartedAt = SystemClock.elapsedRealtime() }
        _uiState.value = _uiState.value.copy(timerText = formatTimer(accumulatedMs))

        recognizer?.stop(); recognizer = null
        // An unfinished session is asked to finish; if it has not finished 800 ms later, fail is
        // called on it.
        activeSession?.let { s ->
            if (!s.finished.get()) { s.stopped.set(true); try { s.socket?.i("{\"type\":\"FINISH\"}") } catch (e: Exception) {}
                s.mainHandler.postDelayed({ if (!s.finished.get()) MeetingAsrClient.fail(s, null) }, 800) }
        }
        activeSession = null

        // A trailing partial line is removed and its text committed as a part, timed from
        // latestPartEnd to the current elapsed time.
        val partial = _uiState.value.lines.lastOrNull()?.takeIf { it.partial }
        if (partial != null) {
            val l = _uiState.value.lines.toMutableList().apply { removeAt(lastIndex) }
            _uiState.value = _uiState.value.copy(lines = l)
            partial.text.takeIf { it.isNotBlank() }?.let { appendPart(it) }
        }

        // A Summarizing phase is kept; otherwise nothing recorded gives Idle and anything recorded
        // gives Paused.
        if (_uiState.value.phase != RecordingStatus.Summarizing) {
            _uiState.value = _uiState.value.copy(
                phase = if (parts.isEmpty() && accumulatedMs <= 0) RecordingStatus.Idle
                else RecordingStatus.Paused,
            )
        }
        uploadParts()
    }

    fun setSessionId(id: Long) {
        sessionId = id
        loadTranscript()
    }

    /**
     * Blank text is dropped. With partOffset 60000, bg 2500 and ed 4000 the part spans 62500 to
     * 64000 ms; a negative bg starts at latestPartEnd, and end is never below begin.
     */
    fun appendPart(raw: String, bg: Long = -1L, ed: Long = -1L) {
        val text = raw.trim().ifBlank { return }

        val begin = if (bg >= 0) partOffset + bg else latestPartEnd
        val end = maxOf(if (ed >= 0) partOffset + ed else elapsedMs(), begin)

        latestPartEnd = end
        parts.add(TranscriptPart(formatTimer(begin), formatTimer(end), text, begin, end))

        _uiState.value = _uiState.value.copy(
            lines = _uiState.value.lines.toMutableList().apply {
                val last = lastOrNull()
                // A final result replaces the partial line it completes instead of adding a second
                // line.
                if (last?.partial == true) this[lastIndex] = TranscriptLine(text, false)
                else add(TranscriptLine(text, false))
            },
        )
        uploadParts()
    }

    /**
     * Finished segments plus, only while Recording, the time since recordingStartedAt.
     */
    fun elapsedMs() = accumulatedMs + if (_uiState.value.phase == RecordingStatus.Recording) SystemClock.elapsedRealtime() - recordingStartedAt else 0L

    /** The live page's title field: the name uploadParts gives the meeting. */
    fun updateTitle(title: String) {
        _uiState.value = _uiState.value.copy(title = title)
    }

    fun resetState() {
        _uiState.value = _uiState.value.copy(
            showEndConfirm = false,
        )
    }

    /**
     * Id, title, transcript JSON and duration are captured now, on the caller's thread, so later
     * changes do not alter this upload.
     */
    private fun uploadParts() {
        val id = sessionId.takeIf { it > 0 } ?: return
        val name = _uiState.value.title.trim()
        val transcript = notesClient.gson.toJson(parts)
        val duration = (elapsedMs() / 1000).toInt()
        val prev = uploadJob
        // After the view model is cleared, a standalone IO scope keeps the final save from being
        // dropped.
        val scope = if (viewModelScope.isActive) viewModelScope else CoroutineScope(Dispatchers.IO)
        uploadJob = scope.launch(Dispatchers.IO) {
            // Each upload waits for the previous one, so saves land in call order.
            prev?.join()
            val meeting = notesClient.getById(id) ?: return@launch
            // A blank title keeps the stored one.
            notesClient.store.upsertMeetingIo(meeting.copy(
                title = name.ifBlank { meeting.title }, transcriptJson = transcript, durationSec = duration,
            ))
        }
    }

    /**
     * Shows the local list at once, merges synced meetings with any failure ignored, then shows
     * the list again.
     */
    fun loadHistory() {
        val app = getApplication<Application>(); viewModelScope.launch {
            val uid = MeetingRepository.loadPreferredText(app)
            notesClient.listVisible(uid).let { _uiState.value = _uiState.value.copy(meetings = it, error = null) }
            runCatching { HistorySyncRepository.mergeLingxiMeetings() }
            notesClient.listVisible(uid).let { _uiState.value = _uiState.value.copy(meetings = it, error = null) }
        }
    }
}

/** Formats elapsed milliseconds as mm:ss, or as h:mm:ss from one hour on. */
private fun formatTimer(ms: Long): String {
    // Negative input clamps to zero; 65000 gives 01:05 and 3725000 gives 1:02:05.
    val totalSeconds = (ms / 1000L).toInt().coerceAtLeast(0)
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
    else String.format("%02d:%02d", minutes, seconds)
}
