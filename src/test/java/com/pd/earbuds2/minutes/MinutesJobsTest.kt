/*
 * Runs the meeting-minutes features end to end under Robolectric: each test signs a phone number
 * in against StandInServer, usually connects an EarbudStandIn, launches MainActivity and drives
 * MinutesViewModel either directly or through the Compose semantics tree. Recording tests feed a
 * synthetic microphone into ShadowAudioRecord and check the WAV file and the record's status.
 * Restore tests write minutes_records.json and WAV files before the start so the view model loads
 * them at launch. The helpers find nodes by text, content description or tag, click them and pump
 * the main looper, and tearDown resets the activity and the shadows that all tests share.
 */
package com.pd.earbuds2.minutes

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import app.minutes.MeetingChapter
import app.minutes.MeetingRecord
import app.minutes.MeetingRecordingEngine
import app.minutes.MinutesResult
import app.minutes.MinutesUiState
import app.minutes.MinutesViewModel
import app.minutes.RecordingPhase
import app.minutes.RecordingStatus
import app.minutes.Theme
import app.minutes.TranscriptSentence
import app.minutes.copy
import app.minutes.playbackCoroutine
import app.util.createWavHeader
import app.velsavan.CosRepository
import app.velsavan.MinutesParams
import app.velsavan.SubmitResult
import app.velsavan.SubmitTranscriptionTask
import app.ui.DispatchLambda
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.composeRoot
import com.pd.earbuds2.layoutRoot
import com.pd.earbuds2.nodes
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.tag
import com.pd.earbuds2.tags
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.history.HistoryApiClient
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.history.MeetingCloud
import com.pd.earbuds2.membership.MembershipRepository
import com.pd.earbuds2.todo.TodoStore
import com.pd.earbuds2.ui.minutes.MeetingRecordingService
import com.pd.earbuds2.vendor.VendorConfigRepository
import org.junit.After
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.util.DataSource
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import standin.EarbudStandIn
import standin.MembershipStandIn
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The AI minutes' jobs through MinutesViewModel, from the start (OralingApp + MainActivity). */
@RunWith(AppTestRunner::class)
class MinutesJobsTest {
    /**
     * The application instance that every test shares; files written under its filesDir before
     * start() are what the view model restores at launch.
     */
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()

    /**
     * Sets up a signed-in session, then launches the activity, in this order: the server, error
     * texts, WorkManager, permissions, an SMS login, vendor config and membership, and only then
     * the optional earbud and the activity. The signedIn hook runs inside the same runBlocking
     * after login and the membership refresh but before the activity exists, so whatever it writes
     * or changes on the server is already in place when the view model first loads.
     */
    private fun start(phone: String, earbud: Boolean = false, signedIn: suspend () -> Unit = {}): MainActivity {
        StandInServer.start()
        ApiUserError.init(app)
        // WorkManager may only be initialized once per process, so the guard skips it when an
        // earlier test in the run already did it.
        if (!androidx.work.WorkManager.isInitialized()) androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder().build())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS)
        runBlocking {
            // Reuses a UserManager that an earlier test created, or creates one and publishes it
            // as the shared instance.
            val users = UserManager.instance ?: UserManager(app).also { UserManager.instance = it }
            ApiClient.apiService.sendSms(SmsSendRequest(phone))
            // The login uses the code that StandInServer recorded for this phone; the !! fails the
            // test at once if no code was issued or the login returned no data.
            val login = ApiClient.apiService.login(LoginRequest(phone, StandInServer.lastSmsCode(phone)!!, "test-device")).data!!
            users.saveLogin(login.phone, "", login.access_token, login.userId)
            VendorConfigRepository.init(app)
            // Later steps depend on vendor config, so a failed refresh stops the test here instead
            // of surfacing later as an unrelated UI failure.
            assertTrue(VendorConfigRepository.refresh().isSuccess)
            MembershipRepository.init(app)
            MembershipRepository.refresh()
            signedIn()
        }
        // With earbud set, a powered-on EarbudStandIn is connected directly through
        // BluetoothManager2 and kept in the earbud field so a test can disconnect it later; the
        // pump lets the connection settle before the UI starts.
        if (earbud) {
            val mac = "12:34:56:78:9A:E8"
            BluetoothManager2.connectDeviceDirect(EarbudStandIn(mac, "PD88-A22", "861113513000978", "SN0078", "PD88-A22", "PD", "PD Tech").powerOn().also { this.earbud = it }.device, app, mac)
            // The condition never holds, so pumpUntil runs for its whole span instead of stopping
            // early.
            pumpUntil(2) { false }
        }
        // setup() takes the activity through create, start and resume; the controller is saved so
        // tearDown can destroy it.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { launched = it }.get()
    }

    /**
     * Controller of the launched activity, or null if start() was never reached; tearDown uses it
     * to end the activity.
     */
    private var launched: org.robolectric.android.controller.ActivityController<MainActivity>? = null
    /**
     * The connected earbud, set only when start() ran with earbud = true.
     */
    private var earbud: EarbudStandIn? = null

    @After
    fun tearDown() {
        // The activity ends, and its view models stop their work (recording, analysis, saves).
        launched?.let { runCatching { it.pause().stop().destroy() } }
        // A test that fails between pausing the choreographer and unpausing it would leave frames
        // frozen for the next test, so this always unpauses it.
        ShadowChoreographer.setPaused(false)
        // The audio source is static shadow state; clearing it keeps the next test from reading
        // this test's microphone.
        ShadowAudioRecord.clearSource()
        // Runs whatever the destroy posted to the main looper so it finishes before the next test
        // starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The microphone: a rising tone, as fast as a microphone gives it (32 bytes a millisecond). */
    private class Mic : ShadowAudioRecord.AudioRecordSource {
        /**
         * Sample counter shared by both read methods; it keeps rising across reads, so the sine
         * continues smoothly from one buffer to the next.
         */
        private var n = 0
        /**
         * Fills the buffer with little-endian 16-bit samples of a sine with amplitude 8000 and a
         * period of 16π (about 50 samples). It sleeps one millisecond per 32 bytes, the rate of 16
         * kHz mono 16-bit audio: a 3200-byte read writes 1600 samples and takes 100 ms.
         */
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            for (i in 0 until sizeInBytes / 2) {
                val v = (Math.sin(n++ / 8.0) * 8000).toInt()
                audioData[offsetInBytes + 2 * i] = v.toByte()
                audioData[offsetInBytes + 2 * i + 1] = (v shr 8).toByte()
            }
            Thread.sleep(sizeInBytes / 32L)
            // Rounds an odd request down to whole samples: asking for 3201 bytes reports 3200.
            return sizeInBytes / 2 * 2
        }

        /**
         * The same tone for short-array reads, paced at 16 samples a millisecond, so 1600 shorts
         * take 100 ms.
         */
        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = (Math.sin(n++ / 8.0) * 8000).toInt().toShort()
            Thread.sleep(sizeInShorts / 16L)
            return sizeInShorts
        }
    }

    @Test
    fun aRecordingGrowsThenStopsIntoAWavThatGoesToAnalysis() {
        // Each test signs in with a different phone number, so the server-side records and
        // membership of one test don't carry into another.
        val activity = start("13500000163", earbud = true)
        ShadowAudioRecord.setSource(Mic())
        val vm = ViewModelProvider(activity)[MinutesViewModel::class.java]
        pumpUntil(3) { false } // the start's restore and sync of the records
        // Recording starts while the earbud from start() is connected.
        vm.startRecording()
        pumpUntil(10) { vm.state.value.recordingDurationMs > 1_000 }
        // Walks the services the app has started, taking them one at a time until none is left,
        // and checks that one of them is MeetingRecordingService.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == MeetingRecordingService::class.java.name })
        assertEquals(RecordingPhase.RECORDING, vm.state.value.recordingState)
        // currentRecordId is set while a take is running; its row in the records list shows
        // RECORDING.
        val id = vm.currentRecordId!!
        assertEquals(RecordingStatus.RECORDING, vm.state.value.records.single { it.id == id }.status)

        vm.stopRecording()
        pumpUntil(5) { vm.state.value.recordingState == RecordingPhase.IDLE }
        val wav = vm.getAudioFile(id)
        // More than one second of audio at 32 bytes a millisecond (32,000 bytes) plus the 44-byte
        // header of a canonical WAV file.
        assertTrue(wav.length() > 32_000 + 44)
        assertEquals("RIFF", String(wav.readBytes().copyOf(4)))
        // The take is handed to analysis when it stops; analysis may already be finished by now,
        // so both statuses are accepted.
        assertTrue(vm.state.value.records.single { it.id == id }.status in listOf(RecordingStatus.ANALYZING, RecordingStatus.SUCCESS))
    }

    @Test
    fun onTheMeetingsPageARecordingIsPausedResumedAndStopped() {
        val activity = start("13500000169", earbud = true)
        ShadowAudioRecord.setSource(Mic())
        val vm = ViewModelProvider(activity)[MinutesViewModel::class.java]
        // Waits for the home screen before navigating, since openMeetings starts from home's menu.
        pumpUntil(30) { "home" in tags(activity) }
        openMeetings(activity)
        pumpUntil(5) { "minutes_list_empty" in texts(activity) }
        // The recording card's bar animates while it shows: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        // The record button: the first clickable node after the (empty) list while nothing is recorded.
        nodes(activity).let { all -> all.drop(all.indexOfFirst { label(it) == "minutes_list_empty" }) }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // Both the status text and over a second of duration are needed, so the take has really
        // captured audio before it is paused.
        pumpUntil(10) { "minutes_status_recording" in texts(activity) && vm.state.value.recordingDurationMs > 1_000 }
        assertTrue(texts(activity).toString(), "minutes_pause" in texts(activity) && "minutes_stop" in texts(activity))

        press(activity, "minutes_pause")
        pumpUntil(3) { "minutes_status_paused" in texts(activity) }
        // The duration at pause; after the 2-step pump it may have grown by less than 500 ms,
        // which shows the clock stopped.
        val held = vm.state.value.recordingDurationMs
        pumpUntil(2) { false }
        assertTrue("minutes_resume" in texts(activity) && vm.state.value.recordingDurationMs - held < 500)

        press(activity, "minutes_resume")
        // Resuming has to add more than a second on top of the held duration, so the take ends
        // with over 2 s of audio in all.
        pumpUntil(5) { "minutes_status_recording" in texts(activity) && vm.state.value.recordingDurationMs > held + 1_000 }
        val id = vm.currentRecordId!!
        press(activity, "minutes_stop")
        pumpUntil(5) { vm.state.value.recordingState == RecordingPhase.IDLE }
        // More than 2 s of audio (64,000 bytes) plus the 44-byte header: the second before the
        // pause and the second after the resume both reached the file.
        assertTrue("minutes_status_recording" !in texts(activity) && vm.getAudioFile(id).length() > 64_000 + 44)
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun aRecordingEndedAtTheCapIsAnalysedOnTheListAndTheNextOneStarts() {
        val activity = start("13500000170", earbud = true)
        ShadowAudioRecord.setSource(Mic())
        val vm = ViewModelProvider(activity)[MinutesViewModel::class.java]
        pumpUntil(30) { "home" in tags(activity) }
        openMeetings(activity)
        pumpUntil(5) { "minutes_list_empty" in texts(activity) }
        ShadowChoreographer.setPaused(true)
        vm.startRecording()
        pumpUntil(10) { vm.state.value.recordingDurationMs > 1_000 }
        val id = vm.currentRecordId!!
        // The recorder reports the 4-hour cap: the engine ends the take and holds its result.
        MeetingRecordingEngine.onDurationLimitReached()
        // Waits for both conditions: the phase has gone idle and the capped take's row has left
        // RECORDING.
        pumpUntil(10) { vm.state.value.recordingState == RecordingPhase.IDLE && vm.state.value.records.single { it.id == id }.status != RecordingStatus.RECORDING }
        assertTrue(vm.state.value.records.single { it.id == id }.status in listOf(RecordingStatus.ANALYZING, RecordingStatus.SUCCESS))
        // The analysed take now fills the list, so the empty-list text is gone and the list title
        // shows.
        assertTrue(texts(activity).toString(), "minutes_list_title" in texts(activity) && "minutes_list_empty" !in texts(activity))
        assertEquals("error_1sd7d52", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        vm.startRecording()
        // A new take gets its own id, which shows that the capped take is not continued.
        pumpUntil(10) { vm.state.value.recordingState == RecordingPhase.RECORDING && vm.currentRecordId != id }
        assertEquals(RecordingPhase.RECORDING, vm.state.value.recordingState)
        vm.stopRecording()
        pumpUntil(5) { vm.state.value.recordingState == RecordingPhase.IDLE }
        ShadowChoreographer.setPaused(false)
    }

    /** The record button, the first clickable node after the (empty) list while nothing is recorded. */
    private fun pressRecord(activity: MainActivity) = nodes(activity).let { all -> all.drop(all.indexOfFirst { label(it) == "minutes_list_empty" }) }
        .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun withoutAnEarbudTheRecordButtonAsksForOneAndNothingStarts() {
        // The earbud is connected at the start so sign-in and home look as usual; it is then
        // dropped before the record button is pressed.
        val activity = start("13500000171", earbud = true)
        val vm = ViewModelProvider(activity)[MinutesViewModel::class.java]
        pumpUntil(30) { "home" in tags(activity) }
        // Closing the earbud's GATT link leaves no connected earbud when the meetings page opens.
        earbud!!.disconnectGatt()
        pumpUntil(3) { false }
        openMeetings(activity)
        pumpUntil(5) { "minutes_list_empty" in texts(activity) }
        pressRecord(activity)
        // Waits for whichever toast comes first, then checks its text; no record row may have been
        // created.
        pumpUntil(3) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals("bt_bond_loading", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(vm.state.value.recordingState == RecordingPhase.IDLE && vm.state.value.records.isEmpty())
    }

    @Test
    fun aTooShortRecordingFailsWithItsMessageAndWithoutPointsNoneStarts() {
        val activity = start("13500000172", earbud = true)
        // A microphone that gives nothing: the take has no audio.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Reports zero shorts every 20 ms, so the take keeps running but never gets any audio.
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int { Thread.sleep(20); return 0 }
        })
        val vm = ViewModelProvider(activity)[MinutesViewModel::class.java]
        pumpUntil(30) { "home" in tags(activity) }
        openMeetings(activity)
        pumpUntil(5) { "minutes_list_empty" in texts(activity) }
        // The start's syncs end first: one ending after the take would drop its failed row, as only busy rows outlive a sync.
        awaitSyncsOver()
        // The recording card's bar animates while it shows: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        pressRecord(activity)
        // Waits for the stop control on the recording card, which shows that the take really
        // started before it is stopped.
        pumpUntil(10) { "minutes_stop" in texts(activity) }
        val id = vm.currentRecordId!!
        press(activity, "minutes_stop")
        // singleOrNull also checks that the failed take is the only row in the list.
        pumpUntil(10) { vm.state.value.records.singleOrNull()?.status == RecordingStatus.FAILED }
        assertEquals("录音过短或失败", vm.state.value.records.single { it.id == id }.errorMessage)
        pumpUntil(3) { "minutes_failed_default" in texts(activity) }
        // A failed row shows its status text, not a title; pressing it opens the detail, which
        // shows the error message.
        press(activity, "minutes_failed_default")
        pumpUntil(3) { "录音过短或失败" in texts(activity) }
        assertTrue(texts(activity).toString(), "录音过短或失败" in texts(activity))

        // Once the trial is over, the record button starts nothing.
        activity.onBackPressedDispatcher.onBackPressed()
        pumpUntil(5) { "minutes_list_title" in texts(activity) }
        // After endTrial the membership no longer allows a new take, so startRecording must leave
        // the phase idle and add no row.
        MembershipStandIn.endTrial("13500000172")
        vm.startRecording()
        pumpUntil(3) { false }
        // The list still holds only the earlier failed take.
        assertTrue(vm.state.value.recordingState == RecordingPhase.IDLE && vm.state.value.records.single().id == id)
    }

    @Test
    fun anAnalysedRecordGetsItsMinutesItsTodosAndSettlesItsPoints() {
        val activity = start("13500000164", earbud = true)
        val vm = ViewModelProvider(activity)[MinutesViewModel::class.java]
        // A fixed id, so the test can write the record's audio file before the view model knows
        // about the record.
        val id = "rec-process"
        pumpUntil(2) { false } // the start's restore and sync of the records
        val file = vm.getAudioFile(id)
        // A silent minute, then 2 s of sound: the louder minute is a todo.
        file.writeBytes(createWavHeader(62_000 * 32) + ByteArray(62_000 * 32) { if (it < 60_000 * 32) 0 else (Math.sin(it / 16.0) * 90).toInt().toByte() })
        // The state is set directly, with the record already ANALYZING and its 62,000 ms matching
        // the file, so startProcessing works on a known row.
        vm.state.value = MinutesUiState(RecordingPhase.IDLE, 0L, listOf(MeetingRecord(id, null, System.currentTimeMillis(), 62_000L, RecordingStatus.ANALYZING, null, null, null, 0x16A)), null)
        // The number of settle requests before processing; a count above it afterwards proves this
        // analysis sent its own settle.
        val settled = StandInServer.requests().count { it.contains("points/settle") }

        vm.startProcessing(id, file, 62_000L)
        pumpUntil(20) { StandInServer.requests().count { it.contains("points/settle") } > settled }
        val done = vm.state.value.records.single()
        assertEquals(RecordingStatus.SUCCESS, done.status)
        assertTrue(done.result.transcript.isNotEmpty() && done.result.chapters.isNotEmpty() && done.result.summary.isNotBlank())
        val todos = runBlocking { TodoStore.get(app).getAll() }.filter { it.id.startsWith("minutes-$id-") }
        assertTrue(todos.isNotEmpty() && done.result.todoList == todos.map { it.content })
        assertTrue(StandInServer.requests().count { it.contains("points/settle") } > settled)
        // The week planner lists them on the record's day: the drawer card's tasks row, then today's cell.
        pumpUntil(30) { "home" in tags(activity) }
        tap(activity, "home_menu")
        pumpUntil(2) { "drawer_card_tasks" in texts(activity) }
        press(activity, "drawer_card_tasks")
        pumpUntil(5) { "planner_title" in texts(activity) }
        press(activity, java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH).toString())
        pumpUntil(3) { todos[0].content in texts(activity) }
        assertTrue(texts(activity).toString(), todos.all { it.content in texts(activity) })

        // Once the trial is over, the next record stops at billing before any upload.
        MembershipStandIn.endTrial("13500000164")
        // Uploads are counted as PUT requests to myqcloud hosts; the count must stay the same
        // after the unpaid record fails.
        val uploads = StandInServer.requests().count { it.startsWith("PUT") && it.contains("myqcloud") }
        // The unpaid record reuses the same audio under its own id, so only billing can make it
        // fail.
        file.copyTo(vm.getAudioFile("rec-unpaid"))
        vm.state.value = MinutesUiState(RecordingPhase.IDLE, 0L, listOf(MeetingRecord("rec-unpaid", null, 2L, 4_000L, RecordingStatus.ANALYZING, null, null, null, 0x16A)), null)
        vm.startProcessing("rec-unpaid", vm.getAudioFile("rec-unpaid"), 4_000L)
        pumpUntil(10) { vm.state.value.records.single().status == RecordingStatus.FAILED }
        assertTrue(vm.state.value.records.single().let { it.status == RecordingStatus.FAILED && it.errorMessage.isNotBlank() })
        assertEquals(uploads, StandInServer.requests().count { it.startsWith("PUT") && it.contains("myqcloud") })
    }

    @Test
    fun aRestoredRecordStoppedAtBillingShowsItsMessageOnItsDetail() {
        // 128,000 bytes of sound, which is 4 s at 32 bytes a millisecond and matches the record's
        // 4,000 ms.
        File(app.filesDir, "minutes").apply { mkdirs() }.resolve("rec-unpaid.wav")
            .writeBytes(createWavHeader(64_000 * 2) + ByteArray(64_000 * 2) { (Math.sin(it / 16.0) * 90).toInt().toByte() })
        File(app.filesDir, "minutes_records.json").writeText(com.google.gson.Gson().toJson(listOf(
            MeetingRecord("rec-unpaid", null, 1L, 4_000L, RecordingStatus.ANALYZING, null, null, null, 0x16A))))
        // The trial is over: the analysing record that resumes at the start stops at billing.
        val activity = start("13500000173", earbud = true) { MembershipStandIn.endTrial("13500000173") }
        val vm = ViewModelProvider(activity)[MinutesViewModel::class.java]
        // Waits for both the failed record and the home screen, since the resume and the UI start
        // run at the same time.
        pumpUntil(30) { vm.state.value.records.any { it.id == "rec-unpaid" && it.status == RecordingStatus.FAILED } && "home" in tags(activity) }
        val message = vm.state.value.records.single { it.id == "rec-unpaid" }.errorMessage
        assertTrue(message.isNotBlank())
        openMeetings(activity)
        pumpUntil(3) { "minutes_failed_default" in texts(activity) }
        press(activity, "minutes_failed_default")
        pumpUntil(3) { message in texts(activity) }
        assertTrue(texts(activity).toString(), message in texts(activity) && "minutes_retry" in texts(activity))
    }

    @Test
    fun savedRecordsReloadAtTheStartAnAnalysingOneResumesAndTheServersMeetingsMergeIn() {
        val wav = File(app.filesDir, "minutes").apply { mkdirs() }.resolve("rec-saved.wav")
        wav.writeBytes(createWavHeader(64_000 * 2) + ByteArray(64_000 * 2) { (Math.sin(it / 16.0) * 90).toInt().toByte() })
        // A live-recording sidecar that names a take with no WAV file, as if the app had stopped
        // in the middle of a recording.
        File(app.filesDir, "meeting_recording_live.json").writeText("""{"id":"rec-live","createTime":3}""")

        val activity = start("13500000165", earbud = true) {
            // The server gets its own meeting before launch, so the start's sync has something to
            // merge into the local list.
            HistoryApiClient.api.syncMeeting("rec-cloud", MeetingCloud("rec-cloud", "lingce", "from the server", 5L, 2_000L, "SUCCESS"))
            // The record was left analysing: its audio had gone up and its task been submitted.
            val url = CosRepository.uploadFileWithName(app, wav, "rec-saved", "-seg00").getOrThrow().fileUrl
            // The submit task is invoked directly in this coroutine and its answer is unwrapped to
            // the SubmitResult that holds the task id.
            val task = ((SubmitTranscriptionTask(MinutesParams(url), null).invoke(g4.e_2(kotlin.coroutines.coroutineContext), null) as D3.i).value as SubmitResult).taskId
            File(app.filesDir, "minutes_records.json").writeText(com.google.gson.Gson().toJson(listOf(
                MeetingRecord("rec-saved", null, 1L, 4_000L, RecordingStatus.ANALYZING, null, null, null, 0x16A).copy(taskId = "$task|0"))))
        }
        val vm = ViewModelProvider(activity)[MinutesViewModel::class.java]
        pumpUntil(30) { vm.state.value.records.any { it.id == "rec-saved" && it.status == RecordingStatus.SUCCESS } &&
            vm.state.value.records.any { it.id == "rec-cloud" } }
        val records = vm.state.value.records.associateBy { it.id }
        assertEquals(RecordingStatus.SUCCESS, records["rec-saved"]?.status)
        assertEquals("from the server", records["rec-cloud"]?.title)
        // The orphaned live sidecar's recording has no usable audio: it is restored as failed.
        assertEquals(RecordingStatus.FAILED, records["rec-live"]?.status)
        // The sidecar is removed once it has been restored, so the next start does not restore it
        // again.
        assertTrue(!File(app.filesDir, "meeting_recording_live.json").exists())
        // The meetings page lists them.
        pumpUntil(30) { "home" in tags(activity) }
        openMeetings(activity)
        pumpUntil(3) { "from the server" in texts(activity) }
        // The failed row from the sidecar shows its status text, and the server's meeting shows
        // its title.
        assertTrue(texts(activity).toString(), "from the server" in texts(activity) && "minutes_failed_default" in texts(activity))
        // It stays done through the start's syncs, whose merge had read it analysing.
        awaitSyncsOver()
        val saved = vm.state.value.records.single { it.id == "rec-saved" }
        assertEquals(RecordingStatus.SUCCESS, saved.status)
        // The title is shown and no row says it is analysing, so the SUCCESS status has reached
        // the list as well.
        assertTrue(texts(activity).toString(), saved.title in texts(activity) && "minutes_analyzing" !in texts(activity))
    }

    @Test
    fun aDeletedRecordLosesItsFileItsSharePageAndItsServerCopy() {
        // One second of silence: 32,000 bytes of zeros after the header.
        File(app.filesDir, "minutes").apply { mkdirs() }.resolve("rec-del.wav").writeBytes(createWavHeader(32_000) + ByteArray(32_000))
        File(app.filesDir, "minutes_records.json").writeText(com.google.gson.Gson().toJson(listOf(
            MeetingRecord("rec-del", "t", 1L, 1_000L, RecordingStatus.SUCCESS, "", minutes(), "", null))))
        // Counts the start's fetches of the server's meeting list; a new one after launch marks
        // that sync as done.
        val lists = { StandInServer.requests().count { it == "GET history.example/device/meetings" } }
        val listed = lists()
        val activity = start("13500000166", earbud = true)
        val vm = ViewModelProvider(activity)[MinutesViewModel::class.java]
        pumpUntil(30) { vm.state.value.records.any { it.id == "rec-del" } && "home" in tags(activity) }
        // The start's sync of the server's meetings is over before the record goes to the server.
        pumpUntil(30) { lists() > listed }
        // The meeting is put on the server only after that sync, so the sync cannot have merged it
        // back into the local list.
        runBlocking { HistoryApiClient.api.syncMeeting("rec-del", MeetingCloud("rec-del", "lingce", "t", 1L, 1_000L, "SUCCESS")) }

        // The records as they stand before the delete, kept as a list for the stale merge at the
        // end.
        val readBeforeTheDelete = vm.state.value.records.filterIsInstance<MeetingRecord>()
        // On the meetings page a row's long press opens the record's dialog, whose confirm deletes it.
        openMeetings(activity)
        pumpUntil(3) { "t" in texts(activity) }
        // Walks up from the title's node to the first ancestor, or the node itself, that has a
        // long-click action.
        nodes(activity).first { label(it) == "t" }.let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnLongClick in it.config } }
            .config[SemanticsActions.OnLongClick].action!!()
        pumpUntil(2) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's buttons are in the dialog's own window, so the search starts from its decor
        // view.
        press(activity, "delete_confirm", root = ShadowDialog.getLatestDialog().window!!.decorView)
        pumpUntil(30) { StandInServer.requests().any { it.startsWith("DELETE") && it.endsWith("meetings/share/rec-del.html") } &&
            StandInServer.requests().any { it.startsWith("DELETE") && it.endsWith("device/meetings/rec-del") } }
        assertTrue(vm.state.value.records.none { it.id == "rec-del" } && "t" !in texts(activity))
        assertTrue(!vm.getAudioFile("rec-del").exists())
        assertTrue(StandInServer.requests().any { it.startsWith("DELETE") && it.endsWith("meetings/share/rec-del.html") })
        // A 404 for the meeting's detail shows that the server copy is gone.
        assertEquals(404, runBlocking { HistoryApiClient.api.meetingDetail("rec-del") }.code)
        // A sync whose records were read before the delete neither keeps nor uploads the meeting again.
        assertTrue(runBlocking { HistorySyncRepository.mergeMeetings(readBeforeTheDelete) }.none { it.id == "rec-del" })
        // Still 404 after the merge, so the stale list did not upload the meeting again.
        assertEquals(404, runBlocking { HistoryApiClient.api.meetingDetail("rec-del") }.code)
    }

    /** Waits until the stand-in server has had no request for 1.5 s: the start's syncs are over. */
    private fun awaitSyncsOver() {
        // Starting at -1 makes the first check always count as a change, which sets the quiet time
        // from the first read.
        var served = -1
        var quietSince = 0L
        // Any change in the request count restarts the quiet time: with 10 requests at 0 s and an
        // 11th at 0.4 s, the wait ends just after 1.9 s. pumpUntil's bound of 20 caps the wait.
        pumpUntil(20) { StandInServer.requests().size.let { n -> if (n != served) { served = n; quietSince = System.currentTimeMillis() } }; System.currentTimeMillis() - quietSince > 1500 }
    }

    /**
     * Every semantics node of the Compose tree under root, which is the activity's window unless a
     * dialog or popup root is passed.
     */
    private fun nodes(activity: MainActivity, root: View = activity.window.decorView) = nodes(layoutRoot(root))

    /**
     * A node's label is its text parts joined together, or its content description if it has no
     * text; nodes with neither give null.
     */
    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("")
        ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("")

    /**
     * Labels of every labelled node under root, in the order nodes() returns them; helpers and
     * tests look up entries by position in this order.
     */
    private fun texts(activity: MainActivity, root: View = activity.window.decorView) = nodes(activity, root).mapNotNull { label(it) }

    /** Presses the clickable node around the [nth] text or content description [text], or with [before] the last clickable node before it. */
    private fun press(activity: MainActivity, text: String, nth: Int = 0, before: Boolean = false, root: View = activity.window.decorView) {
        // Throws if fewer than nth + 1 nodes carry the label, and also if no clickable node is
        // found, so a missing control fails the test at this point.
        val all = nodes(activity, root)
        val node = all.filter { label(it) == text }[nth]
        (if (before) all.subList(0, all.indexOf(node)).last { SemanticsActions.OnClick in it.config }
        else generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config })
            .config[SemanticsActions.OnClick].action!!()
        // A short pump lets the click's effects reach the state and the tree before the caller
        // reads them.
        pumpUntil(1) { false }
    }

    private fun tap(activity: MainActivity, tag: String) {
        // Finds the node by test tag; that node must itself have a click action, or the lookup
        // throws.
        nodes(activity).first { it.tag() == tag }.config[SemanticsActions.OnClick].action!!()
        pumpUntil(1) { false }
    }

    /** Opens the meetings list as a user does: home's menu, then the drawer card's meetings row. */
    private fun openMeetings(activity: MainActivity) {
        tap(activity, "home_menu")
        pumpUntil(2) { "drawer_card_meetings" in texts(activity) }
        press(activity, "drawer_card_meetings")
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [ParamsMediaPlayer::class])
    fun onItsDetailScreenARecordPlaysSeeksChangesSpeedAndIsDeleted() {
        val file = File(app.filesDir, "minutes").apply { mkdirs() }.resolve("rec-screen.wav")
        // Forty seconds of silence at 32,000 bytes a second, matching the record's 40,000 ms.
        file.writeBytes(createWavHeader(40 * 32_000) + ByteArray(40 * 32_000))
        File(app.filesDir, "minutes_records.json").writeText(com.google.gson.Gson().toJson(listOf(
            MeetingRecord("rec-screen", "Q3 plan", 1L, 40_000L, RecordingStatus.SUCCESS, "", minutes(), "", null))))
        // Robolectric's MediaPlayer plays a data source it has media info for: this WAV's 40 s.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), ShadowMediaPlayer.MediaInfo(40_000, 0))
        val activity = start("13500000167", earbud = true)
        val vm = ViewModelProvider(activity)[MinutesViewModel::class.java]
        pumpUntil(30) { vm.state.value.records.any { it.id == "rec-screen" } &&
            "home" in tags(activity) }
        // The drawer card's meetings row opens the list; the record's row opens its detail.
        openMeetings(activity)
        pumpUntil(3) { "Q3 plan" in texts(activity) }
        assertTrue(texts(activity).toString(), "minutes_list_title" in texts(activity))
        press(activity, "Q3 plan")
        pumpUntil(3) { "Q3 plan" in texts(activity) }
        // A fresh player shows 00:00 elapsed, 00:40 total and speed 1.0x; the summary's Goal: ship
        // shows in its rendered form.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Q3 plan", "00:00", "00:40", "1.0x", "Goal: ship")))
        press(activity, "minutes_tab_todos")
        assertTrue(texts(activity).toString(), "send the draft" in texts(activity))

        // The play button is the last clickable node before the elapsed-time label.
        press(activity, "00:00", before = true) // play
        // Entry 3 of the labels is the elapsed time here; "mm:ss" strings compare in time order
        // because both parts are zero-padded, so "00:07" > "00:00".
        pumpUntil(2) { texts(activity)[3] != "00:00" }
        val played = texts(activity)[3]
        assertTrue(played > "00:00" && "minutes_play_failed" !in texts(activity))
        // Both skip buttons are labelled 15: the second one in node order skips forward and the
        // first one skips back.
        press(activity, "15", 1) // 15 s on
        val on = texts(activity)[3]
        assertTrue(on >= "00:15" && on > played)
        press(activity, "15", 0) // 15 s back
        assertTrue(texts(activity)[3] < on)

        // The speed menu's popup polls its place on screen every frame, so the looper never idles while it is
        // open: it is run task by task, at most [max] of them; its nodes are in the popup's own window.
        fun allTexts(): List<String> {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
            return views.filterIsInstance<View>().filter { composeRoot(it) != null }.flatMap { texts(activity, it) }
        }
        // Runs main-looper tasks one at a time, at most max of them. done is checked on every 20th
        // task, counting from the first, and the loop also stops once the looper's next scheduled
        // task time is Duration.ZERO.
        fun step(max: Int, done: () -> Boolean) {
            val looper = shadowOf(Looper.getMainLooper())
            var n = 0
            while (n < max && !(n % 20 == 0 && done()) && looper.nextScheduledTaskTime != java.time.Duration.ZERO) { looper.runOneTask(); n++ }
        }
        nodes(activity).first { label(it) == "1.0x" }.let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        step(2000) { "1.5x" in allTexts() }
        val global = Class.forName("android.view.WindowManagerGlobal")
        // The popup is the most recently added window, so it is the last root in the list.
        val popup = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>).last() as View
        nodes(activity, popup).first { label(it) == "1.5x" }.let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        step(2000) { "3.0x" !in allTexts() }
        // The menu's options are gone from every window, and the activity now shows 1.5x as the
        // speed.
        assertTrue("1.5x" in texts(activity) && "3.0x" !in allTexts())

        press(activity, "minutes_delete")
        pumpUntil(2) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's confirm button has the same label as the detail's delete button, so the
        // search is limited to the dialog's window.
        press(activity, "minutes_delete", root = ShadowDialog.getLatestDialog().window!!.decorView)
        pumpUntil(3) { !file.exists() }
        assertTrue(!file.exists() && vm.state.value.records.none { it.id == "rec-screen" })
        // last is the player whose speed was set above; deleting the record must have stopped or
        // released it.
        assertTrue(ParamsMediaPlayer.last!!.state in listOf(ShadowMediaPlayer.State.IDLE, ShadowMediaPlayer.State.END)) // playback stopped
        pumpUntil(10) { StandInServer.requests().any { it.startsWith("DELETE") && it.endsWith("device/meetings/rec-screen") } }
        assertTrue(StandInServer.requests().any { it.startsWith("DELETE") && it.endsWith("device/meetings/rec-screen") })
        // Back on the list the deleted record is gone (a DELETED row had thrown there).
        activity.onBackPressedDispatcher.onBackPressed()
        pumpUntil(5) { "minutes_list_empty" in texts(activity) }
        assertTrue(texts(activity).toString(), "minutes_list_empty" in texts(activity) && "Q3 plan" !in texts(activity))
    }

    @Test
    fun aFailedRecordIsAnalysedAgainFromItsDetailScreen() {
        File(app.filesDir, "minutes").apply { mkdirs() }.resolve("rec-failed.wav")
            .writeBytes(createWavHeader(64_000 * 2) + ByteArray(64_000 * 2) { (Math.sin(it / 16.0) * 90).toInt().toByte() })
        File(app.filesDir, "minutes_records.json").writeText(com.google.gson.Gson().toJson(listOf(
            MeetingRecord("rec-failed", "Q4 plan", 1L, 4_000L, RecordingStatus.FAILED, "upload failed", MinutesResult(null, null, null, 31), "", null))))
        val activity = start("13500000168", earbud = true)
        val vm = ViewModelProvider(activity)[MinutesViewModel::class.java]
        pumpUntil(30) { vm.state.value.records.any { it.id == "rec-failed" } &&
            "home" in tags(activity) }
        openMeetings(activity)
        // The list shows a record's title only once it is analysed; a failed one's row shows its status.
        pumpUntil(3) { "minutes_failed_default" in texts(activity) }
        press(activity, "minutes_failed_default")
        pumpUntil(3) { "minutes_retry" in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Q4 plan", "upload failed")))

        press(activity, "minutes_retry")
        pumpUntil(45) { vm.state.value.records.single { it.id == "rec-failed" }.status == RecordingStatus.SUCCESS }
        val done = vm.state.value.records.single { it.id == "rec-failed" }
        assertEquals(RecordingStatus.SUCCESS, done.status)
        assertTrue(done.result.summary.isNotBlank() && done.errorMessage.isEmpty())
    }

    private fun minutes() = MinutesResult(
        listOf(TranscriptSentence("1", "A & B", "<plan> \"Q3\"", 0L, 65_000L)),
        "Q3 plan", "**Goal**: ship", listOf(MeetingChapter(0L, 65_000L, "Intro", "start")), listOf("send the draft"),
    )

    @Test
    fun aRecordIsSharedAsAnHtmlPageFromTheCache() {
        // No WAV is written: sharing builds its page from the record's minutes alone.
        File(app.filesDir, "minutes_records.json").writeText(com.google.gson.Gson().toJson(listOf(
            MeetingRecord("rec-share", "Q3 plan: draft", 1L, 65_000L, RecordingStatus.SUCCESS, "", minutes(), "", null))))
        val activity = start("13500000161", earbud = true)
        val vm = ViewModelProvider(activity)[MinutesViewModel::class.java]
        pumpUntil(30) { vm.state.value.records.any { it.id == "rec-share" } && "home" in tags(activity) }
        // The detail's top bar shares the record.
        openMeetings(activity)
        pumpUntil(3) { "Q3 plan: draft" in texts(activity) }
        press(activity, "Q3 plan: draft")
        pumpUntil(3) { "minutes_share" in tags(activity) }
        tap(activity, "minutes_share")
        var started: Intent? = null
        // Collects started activities until a chooser shows up; each call takes one entry, and
        // anything that isn't a chooser is skipped.
        pumpUntil(5) { started = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } ?: started; started != null }

        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Q3 plan: draft", send.getStringExtra(Intent.EXTRA_SUBJECT))
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.pd.earbuds2.fileprovider", uri.authority)
        // The page's name comes from the title, with spaces turned into underscores and the colon
        // dropped ("Q3 plan: draft" becomes Q3_plan_draft), followed by an underscore, the record
        // id and .html.
        val page = File(app.cacheDir, "minutes-share/Q3_plan_draft_rec-share.html")
        assertTrue(uri.toString().endsWith("minutes-share/Q3_plan_draft_rec-share.html"))
        val html = page.readText()
        assertTrue(html.contains("<title>Q3 plan: draft</title>"))
        // The transcript's &, <, > and double quotes are escaped as HTML entities in the page.
        assertTrue(html.contains("A &amp; B") && html.contains("&lt;plan&gt; &quot;Q3&quot;"))
        // The chapter running from 0 to 65,000 ms is shown as 00:00 - 01:05, and the summary's
        // **Goal** becomes a strong element inside a paragraph.
        assertTrue(html.contains("00:00 - 01:05") && html.contains("<p><strong>Goal</strong>: ship</p>") && html.contains("send the draft"))
        // sharingRecordId is cleared once the share intent has gone out.
        pumpUntil(1) { vm.state.value.sharingRecordId == null }
        assertNull(vm.state.value.sharingRecordId)
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [ParamsMediaPlayer::class])
    fun playbackFetchesTheStoredObjectWhenTheLocalFileIsGone() {
        val file = File(app.filesDir, "minutes").apply { mkdirs() }.resolve("rec-play.wav")
        // One second of bytes made from a nonzero pattern, so equal contents show the fetched file
        // is this upload and not a blank file.
        val wav = createWavHeader(32_000) + ByteArray(32_000) { (it * 7).toByte() }
        // Media info is registered for the file's path before the file exists, so the player can
        // open it once it has been fetched back.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), ShadowMediaPlayer.MediaInfo(1_000, 0))
        var record: MeetingRecord? = null
        val activity = start("13500000162", earbud = true) {
            file.writeBytes(wav)
            // The upload happens before the file is deleted, so the record gets a real cosKey to
            // fetch from.
            val cosKey = CosRepository.uploadFileWithName(app, file, "rec-play", "").getOrThrow().cosKey
            record = MeetingRecord("rec-play", "Q5 plan", 1L, 1_000L, RecordingStatus.SUCCESS, "", minutes(), "", cosKey)
            File(app.filesDir, "minutes_records.json").writeText(com.google.gson.Gson().toJson(listOf(record)))
            // With the local file gone, the only way to play is to fetch the stored object.
            file.delete()
        }
        val vm = ViewModelProvider(activity)[MinutesViewModel::class.java]
        pumpUntil(30) { vm.state.value.records.any { it.id == "rec-play" } && "home" in tags(activity) }

        // The detail's play fetches the stored object back into the record's file and plays it.
        openMeetings(activity)
        pumpUntil(3) { "Q5 plan" in texts(activity) }
        press(activity, "Q5 plan")
        pumpUntil(3) { "00:00" in texts(activity) }
        assertTrue(texts(activity).toString(), "00:00" in texts(activity))
        press(activity, "00:00", before = true)
        // Waits until the file is back at its full size, header included.
        pumpUntil(10) { file.exists() && file.length() == wav.size.toLong() }
        assertTrue(wav.contentEquals(file.readBytes()) && "minutes_play_failed" !in texts(activity))
        // Without a stored object there is nothing to play.
        vm.state.value = MinutesUiState(RecordingPhase.IDLE, 0L, listOf(record!!.copy(cosKey = null)), null)
        file.delete()
        // playbackCoroutine returns a Result; with neither a file nor a cosKey its failure carries
        // the message the detail screen shows.
        assertEquals("录音已删除，无法回放", runBlocking { vm.playbackCoroutine("rec-play") }.exceptionOrNull()!!.message)
    }
}


/** Robolectric's MediaPlayer shadow without the playback params, whose native getter answers null there: kept as set. */
@org.robolectric.annotation.Implements(android.media.MediaPlayer::class)
class ParamsMediaPlayer : ShadowMediaPlayer() {
    /**
     * Starts with default params and holds whatever the app sets last.
     */
    private var params = android.media.PlaybackParams()

    @org.robolectric.annotation.Implementation
    protected fun getPlaybackParams(): android.media.PlaybackParams = params

    @org.robolectric.annotation.Implementation
    protected fun setPlaybackParams(value: android.media.PlaybackParams) { params = value; last = this }

    /**
     * Shared across tests and never reset, so it only means something in a test that sets the
     * speed.
     */
    companion object { var last: ParamsMediaPlayer? = null }
}
