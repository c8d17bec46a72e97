package com.pd.earbuds2.notes

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import app.meeting.MeetingRepository
import app.meeting.ParsedTodo
import app.notes.ListObject
import app.notes.LiveMeetingKey
import app.notes.MeetingActionHandler
import app.notes.MeetingDetailRoute
import app.notes.MeetingRenamer
import androidx.compose.ui.text.AnnotatedString
import app.notes.NotesViewModel
import app.notes.RecordToggleAction
import app.notes.RecordingStatus
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.entryViewModel
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.Mic
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.click
import com.pd.earbuds2.layoutRoot
import com.pd.earbuds2.nodes
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.tag
import com.pd.earbuds2.tags
import com.pd.earbuds2.texts
import com.pd.earbuds2.tone
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.history.MeetingCloud
import com.pd.earbuds2.history.MeetingSentenceCloud
import com.pd.earbuds2.meeting.MeetingEntity
import com.pd.earbuds2.membership.MembershipRepository
import com.pd.earbuds2.vendor.VendorConfigRepository
import com.pd.earbuds2.ivs.IvsConfig
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.EarbudStandIn
import standin.MeetingHistoryStandIn
import standin.NotesStandIn
import standin.StandInServer

/**
 * Lingxi notes from the start: the home shortcut opens `lingxi_notes`, whose view model records the
 * microphone's PCM through the long-ASR socket, pauses, summarizes, offers drafts and lists meetings.
 * The page (`MeetingScreen`) is pressed on screen: the new meeting, the record and finish buttons, the
 * live page's back arrow, the dialogs and a meeting's card; the rename, which nothing on screen offers,
 * and the summary's failure run through their own objects on the page's view model.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LingxiNotesTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()
    private var userId = 0
    private lateinit var earbud: EarbudStandIn

    // The history sync's passes the notes started end within the test: one left waiting on the main
    // looper would hold the sync's lock into the next test.
    // The activities end with the test: a screen left running would go on collecting the app's shared flows in the next one.
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        ShadowAudioRecord.clearSource()
        var idleSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - idleSince < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            if (HistorySyncRepository.mutex.isLocked) idleSince = System.currentTimeMillis()
        }
    }

    /** Presses the clickable node around the text [text]. */
    private fun press(activity: MainActivity, text: String, root: View = activity.window.decorView) = click(nodes(layoutRoot(root)), text)

    /** Signs in, connects a bound earbud, starts the app and opens the notes from home's shortcut. */
    private fun openNotes(phone: String): Pair<MainActivity, NotesViewModel> {
        StandInServer.start()
        ApiUserError.init(app)
        if (!androidx.work.WorkManager.isInitialized()) androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder().build())
        shadowOf(app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        runBlocking {
            val users = UserManager.instance ?: UserManager(app).also { UserManager.instance = it }
            ApiClient.apiService.sendSms(SmsSendRequest(phone))
            val login = ApiClient.apiService.login(LoginRequest(phone, StandInServer.lastSmsCode(phone)!!, "test-device")).data!!
            users.saveLogin(login.phone, "", login.access_token, login.userId)
            userId = login.userId
            VendorConfigRepository.init(app)
            VendorConfigRepository.refresh()
            MembershipRepository.init(app)
            MembershipRepository.refresh()
        }
        val mac = "12:34:56:78:9A:" + phone.takeLast(2)
        earbud = EarbudStandIn(mac, "PD88-A21", "1111351300009" + phone.takeLast(2), "SN00" + phone.takeLast(2), "PD88-A21", "PD", "PD Tech").powerOn()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        pumpUntil(2) { false }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        pumpUntil(5) { "home" in tags(activity) }
        press(activity, "home_lingxi_notes")
        pumpUntil(2) { "lingxi_notes" in tags(activity) }
        assertTrue("lingxi_notes" in tags(activity))
        return activity to entryViewModel<NotesViewModel>(activity)
    }

    /** Back from the meeting's page to the list and home, then into the notes again: the new page's view model. */
    private fun reenter(activity: MainActivity): NotesViewModel {
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); pumpUntil(1) { false } }
        pumpUntil(3) { "home" in tags(activity) }
        press(activity, "home_lingxi_notes")
        pumpUntil(5) { "lingxi_notes" in tags(activity) && runCatching { entryViewModel<NotesViewModel>(activity) }.isSuccess }
        return entryViewModel<NotesViewModel>(activity)
    }

    /** Presses the record button (variant 0) with [ms] of tone at the microphone, until [finals] final lines show. */
    private fun record(activity: MainActivity, vm: NotesViewModel, ms: Int, finals: Int) {
        ShadowAudioRecord.setSource(Mic(tone(ms)))
        RecordToggleAction(vm.uiState.value, vm, activity, null, 0).invoke()
        pumpUntil(30) { vm.uiState.value.lines.count { !it.partial } >= finals }
    }

    private val second = "32000 bytes, 1000 ms, RMS 5656, peak 8000"

    @Test
    fun recordButtonStartsLiveTranscriptionWhosePartialLineReplacesItselfAndFinalsAppendWithTimes() {
        val (activity, vm) = openNotes("13700000151")
        ShadowAudioRecord.setSource(Mic(tone(2600)))
        // The list page's new meeting opens the meeting's live page and starts recording.
        assertTrue(app.getString(2131755325) in texts(activity))
        press(activity, app.getString(2131755334))
        var partials = 0
        val seen = mutableSetOf<String>()
        pumpUntil(30) {
            val lines = vm.uiState.value.lines
            // At most one partial line, always the last.
            partials = maxOf(partials, lines.count { it.partial })
            assertTrue(lines.dropLast(1).none { it.partial })
            lines.lastOrNull()?.takeIf { it.partial }?.let { seen += it.text }
            lines.count { !it.partial } >= 2
        }
        assertEquals(RecordingStatus.Recording, vm.uiState.value.phase)
        // Under the timer, the live page's own hint.
        assertTrue(texts(activity).toString(), "notes_live_hint" in texts(activity))
        assertEquals(1, partials)
        assertTrue(seen.size > 1)
        assertEquals(listOf(second, second), vm.uiState.value.lines.filter { !it.partial }.map { it.text })
        assertEquals(listOf("00:00" to "00:01", "00:01" to "00:02"), vm.transcript.map { it.beginTime to it.endTime })
        pumpUntil(1) { false }
        assertEquals(2, texts(activity).count { it == second })
        // The live page's record button stops the recording.
        press(activity, app.getString(2131755356))
        assertEquals(RecordingStatus.Paused, vm.uiState.value.phase)
        pumpUntil(2) { app.getString(2131755359) in texts(activity) }
        assertTrue(app.getString(2131755359) in texts(activity))
        // The gate: with the earbud gone it records no more, and says so.
        earbud.disconnectGatt()
        pumpUntil(3) { false }
        press(activity, app.getString(2131755359))
        assertEquals(app.getString(com.pd.earbuds2.R.string.bt_bond_loading), ShadowToast.getTextOfLatestToast())
        assertEquals(RecordingStatus.Paused, vm.uiState.value.phase)
    }

    @Test
    fun withoutADeviceSessionFromTheServerTheNewMeetingRecordsNothingAndSaysSo() {
        // Another product key holds the earbud's CMEI at the IVS server, so it issues this app no device session.
        StandInServer.start()
        val register = URL("http://ivs.chinamobiledevice.com/v2/customer/device/secret/info").openConnection() as HttpURLConnection
        register.requestMethod = "POST"; register.doOutput = true
        val productId = IvsConfig.resolveProduct("PD88-A21", "PD88-A21").productId
        register.outputStream.use { it.write("""{"deviceNoType":"CMEI","deviceNo":"111135130000957","productId":"$productId","productKey":"other"}""".toByteArray()) }
        assertEquals(200, register.responseCode)
        val (activity, vm) = openNotes("13700000157")
        val sockets = StandInServer.requests().count { "long-asr" in it }
        val asked = StandInServer.requests().count { "secret/info" in it }
        press(activity, app.getString(2131755334))
        val notice = app.getString(com.pd.earbuds2.R.string.bt_bond_loading)
        pumpUntil(20) { ShadowToast.getTextOfLatestToast() == notice && vm.uiState.value.phase == RecordingStatus.Idle }
        assertEquals(notice, ShadowToast.getTextOfLatestToast())
        assertEquals(RecordingStatus.Idle, vm.uiState.value.phase)
        assertTrue(vm.uiState.value.page is LiveMeetingKey)
        assertEquals(sockets, StandInServer.requests().count { "long-asr" in it })
        assertTrue(StandInServer.requests().count { "secret/info" in it } > asked)
    }

    @Test
    fun pauseAndResumeContinueTheMeetingAndStopFinishesTheSocketWithThePartialLineFinal() {
        val (activity, vm) = openNotes("13700000152")
        ShadowAudioRecord.setSource(Mic(tone(1500)))
        press(activity, app.getString(2131755334))
        pumpUntil(30) { vm.uiState.value.lines.count { !it.partial } >= 1 }
        pumpUntil(5) { vm.uiState.value.lines.lastOrNull()?.partial == true }
        val partial = vm.uiState.value.lines.last().text
        val finishes = NotesStandIn.finishes
        // The live page's record button pauses: the socket is finished and the partial line becomes final.
        press(activity, app.getString(2131755356))
        val pausedAt = vm.accumulatedMs
        assertEquals(RecordingStatus.Paused, vm.uiState.value.phase)
        assertEquals(listOf(second, partial), vm.uiState.value.lines.map { it.text })
        assertTrue(vm.uiState.value.lines.none { it.partial })
        assertEquals(null, vm.activeSession)
        pumpUntil(3) { NotesStandIn.finishes > finishes }
        assertEquals(finishes + 1, NotesStandIn.finishes)

        // Resume (the same button): the same meeting goes on, the new lines after the recorded time.
        ShadowAudioRecord.setSource(Mic(tone(1200)))
        pumpUntil(2) { app.getString(2131755359) in texts(activity) }
        press(activity, app.getString(2131755359))
        pumpUntil(30) { vm.uiState.value.lines.count { !it.partial } >= 3 }
        assertEquals(RecordingStatus.Recording, vm.uiState.value.phase)
        assertEquals(pausedAt, vm.transcript[2].beginMs)

        // The live page's back arrow (code 8) pauses too and goes back to the list.
        nodes(nodes(activity).first { it.tag() == "lingxi_notes" })
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        assertEquals(RecordingStatus.Paused, vm.uiState.value.phase)
        assertEquals(ListObject.INSTANCE, vm.uiState.value.page)
        assertTrue(vm.uiState.value.lines.none { it.partial })
        pumpUntil(2) { false }
    }

    @Test
    fun closingTheAppWhileRecordingSavesThePartialLineToTheMeeting() {
        val (activity, vm) = openNotes("13700000162")
        ShadowAudioRecord.setSource(Mic(tone(1500)))
        press(activity, app.getString(2131755334))
        pumpUntil(30) { vm.uiState.value.lines.count { !it.partial } >= 1 }
        pumpUntil(5) { vm.uiState.value.lines.lastOrNull()?.partial == true }
        val partial = vm.uiState.value.lines.last().text
        fun saved() = runBlocking { vm.notesClient.getById(vm.sessionId) }!!.transcriptJson
        assertFalse(partial in saved())
        activity.finish()
        launched.removeAt(launched.lastIndex).pause().stop().destroy()
        pumpUntil(5) { partial in saved() }
        assertTrue(partial in saved())
    }

    @Test
    fun finishSummarizesSavesTheMeetingEndedAndUploadsItButAnEmptyTranscriptOnlyToasts() {
        val (activity, vm) = openNotes("13700000153")
        // A meeting with nothing said yet: its finish only toasts.
        ShadowAudioRecord.setSource(Mic(ByteArray(0)))
        press(activity, app.getString(2131755334))
        pumpUntil(10) { vm.uiState.value.phase == RecordingStatus.Recording }
        press(activity, app.getString(2131755349))
        pumpUntil(2) { ShadowDialog.getLatestDialog()?.isShowing == true }
        press(activity, app.getString(2131755354), ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals(app.getString(2131755348), ShadowToast.getTextOfLatestToast())
        assertTrue(vm.transcript.isEmpty())
        pumpUntil(1) { false }

        record(activity, vm, 2200, 2)
        val id = vm.sessionId
        // The title typed on the live page names the meeting.
        nodes(layoutRoot(activity.window.decorView)).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("周会"))
        // The live page's finish button asks first; the dialog's confirm finishes.
        press(activity, app.getString(2131755349))
        pumpUntil(2) { ShadowDialog.getLatestDialog()?.isShowing == true }
        press(activity, app.getString(2131755354), ShadowDialog.getLatestDialog().window!!.decorView)
        pumpUntil(20) { vm.uiState.value.page == MeetingDetailRoute(id) }
        val state = vm.uiState.value
        assertTrue(state.summary, state.summary.startsWith("共 "))
        assertTrue(state.todos.toString(), (state.todos as List<ParsedTodo>).map { it.content }.containsAll(listOf("[00:00-00:01] $second", "[00:01-00:02] $second")))
        val saved = runBlocking { vm.notesClient.getById(id) }!!
        assertEquals(MeetingEntity.STATUS_ENDED, saved.status)
        assertEquals("周会", saved.title)
        assertTrue(saved.summaryText.contains("待办事项"))
        pumpUntil(5) { MeetingHistoryStandIn.meetings(userId, "lingxi").isNotEmpty() }
        val uploaded = MeetingHistoryStandIn.meetings(userId, "lingxi").single()
        assertEquals(saved.cloudId, uploaded.id)
        assertEquals(saved.summaryText, uploaded.summary)

        // Back on the list, the new meeting starts afresh on its own live page.
        activity.onBackPressedDispatcher.onBackPressed()
        pumpUntil(3) { app.getString(2131755334) in texts(activity) }
        ShadowAudioRecord.setSource(Mic(tone(1200)))
        press(activity, app.getString(2131755334))
        pumpUntil(10) { vm.uiState.value.page.let { it is LiveMeetingKey && it != LiveMeetingKey(id) } }
        val next = vm.sessionId
        assertEquals(LiveMeetingKey(next), vm.uiState.value.page)
        pumpUntil(20) { vm.uiState.value.lines.count { !it.partial } >= 1 }
        assertEquals(second, vm.uiState.value.lines.first().text)
        assertEquals("00:00", vm.transcript.first().beginTime)

        // With the earbud gone there is no device session: its summary fails and the transcript stands in.
        press(activity, app.getString(2131755356))
        earbud.disconnectGatt()
        pumpUntil(3) { false }
        press(activity, app.getString(2131755349))
        pumpUntil(2) { ShadowDialog.getLatestDialog()?.isShowing == true }
        press(activity, app.getString(2131755354), ShadowDialog.getLatestDialog().window!!.decorView)
        pumpUntil(20) { vm.uiState.value.page == MeetingDetailRoute(next) }
        assertEquals(vm.transcript.joinToString("\n") { "[${it.beginTime}-${it.endTime}] ${it.content}" }, runBlocking { vm.notesClient.getById(next) }!!.summaryText)
        assertEquals(saved.summaryText, runBlocking { vm.notesClient.getById(id) }!!.summaryText)
    }

    @Test
    fun todoDueDatesParseRelativeDaysDatesAndMonthDays() {
        val (activity, vm) = openNotes("13700000154")
        val summary = "会议摘要：计划\n待办事项：\n1. 写报告（负责人：王五，截止：明天 10:30）\n2. 交材料 截止：2026-03-05\n3. 开会（截止：3月8日）\n4. 回电（截止：待定）"
        val id = runBlocking {
            vm.notesClient.insertMeeting(MeetingEntity(title = "周计划", startedAt = 1L, summaryText = summary, status = "ended", userId = MeetingRepository.loadPreferredText(app)))
        }
        // Its card opens its detail page: the summary, the todos with their due dates.
        vm.loadHistory()
        pumpUntil(5) { "周计划" in texts(activity) }
        press(activity, "周计划")
        pumpUntil(5) { vm.uiState.value.page == MeetingDetailRoute(id) && "计划" in texts(activity) }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val year = Calendar.getInstance().get(Calendar.YEAR)
        assertEquals("计划", vm.uiState.value.summary)
        assertEquals(
            listOf(
                "写报告（负责人：王五）" to "%tF 10:30".format(tomorrow),
                "交材料" to "2026-03-05 18:00",
                "开会" to "$year-03-08 18:00",
                "回电" to "",
            ),
            (vm.uiState.value.todos as List<ParsedTodo>).map { it.content to it.due },
        )
        assertTrue("开会  $year-03-08 18:00" in texts(activity))
    }

    @Test
    fun anUnfinishedMeetingIsOfferedOnReturnToResumeOrDiscard() {
        val (activity, vm) = openNotes("13700000155")
        record(activity, vm, 1200, 1)
        vm.stopRecording()
        val draft = vm.sessionId
        pumpUntil(2) { false }

        // Back on the notes: the draft is offered; resume loads it onto its live page.
        val again = reenter(activity)
        pumpUntil(5) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(again.uiState.value.showDraftDialog)
        press(activity, app.getString(2131755355), ShadowDialog.getLatestDialog().window!!.decorView)
        pumpUntil(5) { again.uiState.value.page == LiveMeetingKey(draft) }
        assertFalse(again.uiState.value.showDraftDialog)
        assertEquals(vm.transcript.map { it.content }, again.uiState.value.lines.map { it.text })
        assertEquals(RecordingStatus.Paused, again.uiState.value.phase)

        // Offered again, and discarded: gone from the list.
        val third = reenter(activity)
        pumpUntil(5) { third.uiState.value.showDraftDialog && ShadowDialog.getLatestDialog()?.isShowing == true }
        press(activity, app.getString(2131755329), ShadowDialog.getLatestDialog().window!!.decorView)
        pumpUntil(5) { runBlocking { third.notesClient.getById(draft) }?.status == MeetingEntity.STATUS_DELETED }
        assertEquals(MeetingEntity.STATUS_DELETED, runBlocking { third.notesClient.getById(draft) }!!.status)
        pumpUntil(3) { third.uiState.value.meetings.none { (it as MeetingEntity).id == draft } }
        assertTrue(third.uiState.value.meetings.none { (it as MeetingEntity).id == draft })
        assertFalse(NotesViewModel(app).also { pumpUntil(2) { false } }.uiState.value.showDraftDialog)
    }

    @Test
    fun theMeetingListMergesTheServersMeetingsAndOneOpensToItsTranscriptAndSummaryAndIsRenamed() {
        StandInServer.start()
        val (activity, vm) = openNotes("13700000156")
        MeetingHistoryStandIn.put(userId, MeetingCloud(
            id = "cloud-1", scope = "lingxi", title = "周会", startedAt = 1_000L, durationMs = 3_000L, status = "SUCCESS",
            summary = "会议摘要：进度\n待办事项：\n1. 发布", transcript = listOf(MeetingSentenceCloud(content = "大家好", startTime = 0L, endTime = 1_000L)),
        ))
        vm.loadHistory()
        pumpUntil(10) { vm.uiState.value.meetings.any { (it as MeetingEntity).cloudId == "cloud-1" } }
        val meeting = vm.uiState.value.meetings.map { it as MeetingEntity }.single { it.cloudId == "cloud-1" }
        assertEquals("周会", meeting.title)

        // Its card on the list page opens its detail page.
        pumpUntil(2) { "周会" in texts(activity) }
        press(activity, "周会")
        pumpUntil(5) { "进度" in texts(activity) }
        assertEquals(MeetingDetailRoute(meeting.id), vm.uiState.value.page)
        assertEquals("进度", vm.uiState.value.summary)
        assertEquals(listOf("大家好"), vm.uiState.value.transcript.map { (it as app.meeting.TranscriptPart).content })

        runBlocking { MeetingRenamer(vm, meeting.id, "周会纪要", 0, null).rename() }
        vm.loadHistory()
        pumpUntil(5) { vm.uiState.value.meetings.any { (it as MeetingEntity).title == "周会纪要" } }
        assertEquals("周会纪要", vm.uiState.value.meetings.map { it as MeetingEntity }.single { it.id == meeting.id }.title)
    }
}
