package com.pd.earbuds2.voice

import android.media.AudioAttributes
import android.media.AudioManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import app.duplex.AgentPresets
import app.duplex.AgentType
import app.duplex.AppConfig
import app.minutes.MinutesViewModel
import app.minutes.RecordingPhase
import app.voicechat.AgentStatus
import app.voicechat.StartRecordingEvent
import app.voicechat.VoiceChatCommand
import app.voicechat.VoiceChatViewModel
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.Mic
import com.pd.earbuds2.navigate
import com.pd.earbuds2.nodes
import com.pd.earbuds2.press
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.startSignedIn
import com.pd.earbuds2.tag
import com.pd.earbuds2.tags
import com.pd.earbuds2.text
import com.pd.earbuds2.texts
import com.pd.earbuds2.tone
import com.pd.earbuds2.data.ConversationRepository
import com.pd.earbuds2.data.UserPreferences
import com.pd.earbuds2.membership.MembershipRepository
import com.pd.earbuds2.ui.voice.VoiceChatForegroundService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowToast
import standin.DuplexStandIn
import standin.EarbudStandIn
import standin.HistoryStandIn
import standin.IvsChatStandIn
import standin.MembershipStandIn
import standin.MediaStandIn
import standin.StandInServer

/** The duplex voice call (LINGXI) from home: the microphone's PCM streams, the reply plays, both texts join the conversation. */
@RunWith(AppTestRunner::class)
class VoiceCallTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()
    private lateinit var earbud: EarbudStandIn

    // The activities end with the test: a screen left running would go on collecting the app's shared flows in the next one.
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        ShadowAudioRecord.clearSource()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun start(phone: String, cmei: String = "111135130000978"): MainActivity {
        earbud = EarbudStandIn("12:34:56:78:9A:E8", "PD88-A21", cmei, "SN0078", "PD88-A21", "PD", "PD Tech")
        return startSignedIn(app, phone, earbud, launched)
    }

    /** The texts of home (the closed drawer shows the saved chats' titles too). */
    private fun home(activity: MainActivity) = nodes(nodes(activity).first { it.tag() == "home" }).mapNotNull { it.text() }

    /** The earbud's key held for [ms] ms: pressed (4), released (6). */
    private fun longPress(vm: VoiceChatViewModel, ms: Long = 1100) {
        earbud.notifyGesture(1, 4, 0)
        pumpUntil(2) { vm.resetPending.get() }
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
        earbud.notifyGesture(1, 6, 0)
    }

    /** One call: the microphone gives a 1500 ms tone, 500 ms of silence, then a tone while the reply plays; returns the bytes played. */
    private fun call(activity: MainActivity, vm: VoiceChatViewModel): Pair<DuplexStandIn.Record, Int> {
        ShadowAudioRecord.setSource(Mic(tone(1500, 300) + ByteArray(16000) + tone(1000, 300), silenceAfter = true))
        var played = 0
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> played += data.size }
        ShadowAudioTrack.addAudioDataListener(listener)
        val before = DuplexStandIn.sessions.size
        vm.toggleListening()
        pumpUntil(30) { DuplexStandIn.sessions.drop(before).singleOrNull()?.events?.let { "response.cancel" in it || texts(activity).any { t -> t.startsWith("reply to") } } == true }
        pumpUntil(3) { false }
        vm.stopLingxi()
        pumpUntil(2) { false }
        ShadowAudioTrack.removeAudioDataListener(listener)
        return DuplexStandIn.sessions.drop(before).single() to played
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theCallAnswersASecondUtteranceSpokenAfterTheReplyHasPlayedAndClosingTheScreenSettlesIt() {
        val activity = start("13700000171")
        pumpUntil(3) { "home" in tags(activity) }
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        ShadowAudioRecord.setSource(Mic(tone(1500, 300), silenceAfter = true))
        val before = DuplexStandIn.sessions.size
        longPress(vm)
        pumpUntil(30) { texts(activity).any { it.startsWith("reply to ") } }
        // The uplink, muted while the reply played, opens once it has played; then the user speaks again (under 2 s with
        // the silence before it, which the stand-in's model would answer with a tool call).
        val session = DuplexStandIn.sessions.drop(before).single()
        pumpUntil(5) { "input_audio_unmute.commit" in session.events }
        ShadowAudioRecord.setSource(Mic(tone(800, 300), silenceAfter = true))
        pumpUntil(30) { home(activity).count { it.startsWith("reply to ") } == 2 }
        assertTrue(session.events.toString(), session.events.count { it == "input_audio_buffer.commit" } == 2)
        assertEquals(home(activity).toString(), 2, home(activity).count { it.startsWith("reply to ") })
        assertEquals(2, home(activity).count { it.endsWith("peak 8000") })
        // Closing the screen ends the call and settles it, once.
        fun settles() = StandInServer.requests().count { it.contains("points/settle") }
        val settled = settles()
        activity.finish()
        launched.last().pause().stop().destroy()
        pumpUntil(5) { settles() > settled && "closed 1000" in session.events }
        assertTrue(session.events.toString(), "closed 1000" in session.events)
        pumpUntil(1) { false }
        assertEquals(1, settles() - settled)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun aLongPressDuringTheReplyRestartsTheCallAndLeavesOneSessionOpen() {
        val activity = start("13700000172")
        pumpUntil(3) { "home" in tags(activity) }
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        ShadowAudioRecord.setSource(Mic(tone(1500, 300), silenceAfter = true))
        val before = DuplexStandIn.sessions.size
        longPress(vm)
        pumpUntil(30) { vm.state.value.state == AgentStatus.Speaking }
        longPress(vm)
        val mine = { DuplexStandIn.sessions.drop(before) }
        val open = { mine().count { s -> s.events.none { it.startsWith("closed") } } }
        // The first call is closed and a second one listens; the first one's clean-up leaves it be.
        pumpUntil(10) { mine().size == 2 && open() == 1 && vm.state.value.state == AgentStatus.Listening }
        pumpUntil(2) { false }
        assertEquals(mine().map { it.events.lastOrNull() }.toString(), 1, open())
        assertEquals(AgentStatus.Listening, vm.state.value.state)
        vm.stopLingxi()
        pumpUntil(5) { open() == 0 }
        assertEquals(0, open())
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun speechDuringTheReplyCancelsItOnlyWithInterruptOn() {
        val activity = start("13700000152")
        pumpUntil(3) { "home" in tags(activity) }
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]

        val (off, playedOff) = call(activity, vm)
        assertTrue(off.events.toString(), "response.cancel" !in off.events)
        assertTrue(playedOff >= 81600)

        navigate(activity, "wakeup_settings")
        press(activity, "wakeup_interrupt") {}
        pumpUntil(3) { runBlocking { UserPreferences(app).interruptEnabled.first() } && vm.interruptEnabled.value }
        navigate(activity, "home")

        val (on, playedOn) = call(activity, vm)
        assertTrue(on.events.toString(), "response.cancel" in on.events)
        assertTrue(playedOn < 81600)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theEarbudsLongPressStartsACallWhoseAudioAndTextsJoinTheConversation() {
        val activity = start("13700000151")
        pumpUntil(3) { "home" in tags(activity) }
        ShadowAudioRecord.setSource(Mic(tone(1500, 300), silenceAfter = true))
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        val before = DuplexStandIn.sessions.size

        var played = 0
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> played += data.size }

        // A press shorter than 1050 ms starts nothing.
        longPress(vm, 500)
        pumpUntil(2) { false }
        assertEquals(before, DuplexStandIn.sessions.size)
        longPress(vm)
        // The user's words show as soon as they are stored, while the reply's audio still plays (its text comes after it).
        pumpUntil(30) { texts(activity).any { it.endsWith("peak 8000") } }
        assertTrue(texts(activity).none { it.startsWith("reply to ") })
        // The tone and the 200 ms of silence that ends it, as the stand-in measured them (a loaded machine sends a little more silence before the commit).
        pumpUntil(30) { texts(activity).any { it.startsWith("reply to ") } }
        val heardMs = Regex("reply to (\\d+) ms").find(texts(activity).first { it.startsWith("reply to ") })!!.groupValues[1].toInt()
        assertTrue("$heardMs ms", heardMs in 1700..2500)
        val session = DuplexStandIn.sessions.drop(before).single()
        assertTrue(session.events.count { it == "input_audio_buffer.append" } >= 85)
        assertTrue("input_audio_buffer.commit" in session.events)
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("${heardMs * 32} bytes, $heardMs ms, ") && it.endsWith("peak 8000") })
        // The call runs in the voice foreground service, with audio focus for voice communication.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == VoiceChatForegroundService::class.java.name })
        assertEquals(AudioAttributes.USAGE_VOICE_COMMUNICATION,
            shadowOf(app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.audioFocusRequest.audioAttributes.usage)
        // The reply's audio: as long as what was heard, at 24 kHz, 16-bit.
        pumpUntil(5) { played >= heardMs * 48 }
        assertEquals(heardMs * 48, played)

        val points = MembershipRepository.balanceFlow.value.available
        vm.stopLingxi()
        pumpUntil(5) { "closed 1000" in session.events }
        assertTrue("closed 1000" in session.events)
        // Ending the call settled it: the server took the chat's points.
        pumpUntil(5) { runBlocking { MembershipRepository.refresh() }; MembershipRepository.balanceFlow.value.available < points }
        assertTrue(MembershipRepository.balanceFlow.value.available < points)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun aCallsTurnIsStoredUnderLingxiAndUploadedAndNewChatTakesItOffHome() {
        val activity = start("13700000173")
        pumpUntil(3) { "home" in tags(activity) }
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        val user = UserManager.instance!!.userId
        fun stored() = runBlocking { ConversationRepository.getInstance(app).getAll("lingxi") }
        fun home() = home(activity)
        // One call answered on home and its chat stored as the [n]th, then ended; the replies home shows.
        fun turn(n: Int): List<String> {
            ShadowAudioRecord.setSource(Mic(tone(1500, 300), silenceAfter = true))
            vm.toggleListening()
            pumpUntil(30) { stored().size == n && home().any { it.startsWith("reply to ") } }
            vm.stopLingxi()
            pumpUntil(5) { !vm.isInChat() }
            return home().filter { it.startsWith("reply to ") }
        }
        val first = turn(1)
        pumpUntil(10) { HistoryStandIn.chats(user, "lingxi").isNotEmpty() }
        val session = stored().single()
        assertEquals(listOf(true, false), session.messages.map { it.isUser })
        assertTrue(home().containsAll(session.messages.map { it.text }))
        assertEquals(listOf(session.id), HistoryStandIn.chats(user, "lingxi").map { it.id })
        // New chat clears home: the next call's turn shows alone there and is stored as a second session.
        press(activity, "home_new_chat")
        pumpUntil(3) { home().none { it in first } }
        assertTrue(home().none { it in first })
        assertEquals(1, turn(2).size)
        pumpUntil(10) { HistoryStandIn.chats(user, "lingxi").size == 2 }
        assertEquals(listOf(2, 2), listOf(stored().size, HistoryStandIn.chats(user, "lingxi").size))
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theCallHoldsTheServiceFocusAndScoRouteAndGivesThemBack() {
        val activity = start("13700000159")
        pumpUntil(3) { "home" in tags(activity) }
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        val am = app.getSystemService(AudioManager::class.java)
        ShadowAudioRecord.setSource(Mic(tone(1500, 300), silenceAfter = true))
        vm.toggleListening()
        pumpUntil(30) { texts(activity).any { it.startsWith("reply to ") } }
        // The connected earbud carries the call's audio over SCO, with the service in voice mode (2).
        assertTrue(am.isBluetoothScoOn && am.mode == AudioManager.MODE_IN_COMMUNICATION)
        assertEquals(2, VoiceChatForegroundService.currentMode)
        // The earbud goes away, then the screen closes: the call ends, the focus is given back and,
        // with no earbud left, the service stops; the SCO link goes 45 s later.
        while (shadowOf(app).nextStoppedService != null) Unit
        earbud.disconnectGatt()
        pumpUntil(3) { false }
        launched.removeAt(launched.lastIndex).pause().stop().destroy()
        pumpUntil(5) { VoiceChatForegroundService.currentMode == 0 }
        assertEquals(VoiceChatForegroundService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        assertEquals(AudioAttributes.USAGE_VOICE_COMMUNICATION,
            shadowOf(am).lastAbandonedAudioFocusRequest.audioAttributes.usage)
        shadowOf(Looper.getMainLooper()).idleFor(46, TimeUnit.SECONDS)
        assertTrue(!am.isBluetoothScoOn)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun aCallNeedsTheVendorKeyAndAnOnlineEarbudAndBillingEndsItWhenItAnswersNeedBilling() {
        val activity = start("13700000158")
        pumpUntil(3) { "home" in tags(activity) }
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        val before = DuplexStandIn.sessions.size
        // Without the vendor key no call starts: the key-missing error shows.
        val key = AppConfig.settings.doubaoDuplexApiKey
        AppConfig.updateSettings("", AppConfig.accessToken, AppConfig.apiKey, AppConfig.region)
        val missing = app.getString(com.pd.earbuds2.R.string.chat_key_missing)
        // Past the 2.5 s debounce of any toast the start-up showed.
        pumpUntil(3) { false }
        vm.toggleListening()
        pumpUntil(5) { ShadowToast.showedToast(missing) }
        assertTrue(ShadowToast.showedToast(missing))
        assertEquals(before, DuplexStandIn.sessions.size)
        // With the key but the trial over, billing answers NeedBilling: the call that started ends.
        AppConfig.updateSettings(key, AppConfig.accessToken, AppConfig.apiKey, AppConfig.region)
        assertTrue(MembershipStandIn.endTrial("13700000158"))
        ShadowAudioRecord.setSource(Mic(tone(1500, 300), silenceAfter = true))
        vm.toggleListening()
        pumpUntil(20) { DuplexStandIn.sessions.drop(before).singleOrNull()?.events?.any { it.startsWith("closed") } == true }
        assertTrue(DuplexStandIn.sessions.drop(before).single().events.any { it.startsWith("closed") })
        pumpUntil(3) { vm.state.value.state == AgentStatus.Idle }
        assertEquals(AgentStatus.Idle, vm.state.value.state)
        // With no bound earbud online no call starts either: the bind notice shows.
        earbud.disconnectGatt()
        pumpUntil(3) { false }
        val count = DuplexStandIn.sessions.size
        val bind = app.getString(com.pd.earbuds2.R.string.bt_bond_loading)
        assertTrue(!ShadowToast.showedToast(bind))
        vm.toggleListening()
        pumpUntil(5) { ShadowToast.showedToast(bind) }
        assertTrue(ShadowToast.showedToast(bind))
        assertEquals(count, DuplexStandIn.sessions.size)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun anEarbudOfTheOtherKindSwitchesTheAssistantOnlyOnceTheCallIsOver() {
        val activity = start("13700000157")
        pumpUntil(3) { "home" in tags(activity) }
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        pumpUntil(3) { vm.assistantKind.value == AgentType.LINGXI }
        ShadowAudioRecord.setSource(Mic(tone(1500, 300), silenceAfter = true))
        vm.toggleListening()
        pumpUntil(10) { vm.state.value.state != AgentStatus.Idle }
        // During the call a LINGCE earbud takes the first one's place: the kind stays.
        val other = EarbudStandIn("12:34:56:78:9A:E9", "PD88-A21", "861113513000979", "SN0079", "PD88-A21", "PD", "PD Tech").powerOn()
        com.pd.earbuds2.bluetooth.BluetoothManager2.connectDeviceDirect(other.device, app, other.device.address)
        earbud.disconnectGatt()
        pumpUntil(3) { false }
        assertEquals(AgentType.LINGXI, vm.assistantKind.value)
        vm.stopLingxi()
        pumpUntil(10) { vm.assistantKind.value == AgentType.LINGCE }
        assertEquals(AgentType.LINGCE, vm.assistantKind.value)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theNextCallSendsThePickedAgentsPromptAndTheSavedVoice() {
        val activity = start("13700000153")
        pumpUntil(3) { "home" in tags(activity) }
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        val voice = AppConfig.VOICES[1]
        // The drawer's device settings open the voice screen, which lists the server's voices; a tap saves the voice. Then an agent from home.
        for (tag in listOf("home_menu", "device_settings", voice.displayName, "back", "home_agents", "agent_time_healer")) {
            if (tag == "back") {
                assertTrue(AppConfig.VOICES_NON_EN.all { it.displayName in texts(activity) })
                activity.onBackPressedDispatcher.onBackPressed()
                continue
            }
            pumpUntil(3) { nodes(activity).any { it.tag() == tag || it.text() == tag } }
            press(activity, tag) { pumpUntil(2) { false } }
        }
        assertEquals(voice.id, runBlocking { UserPreferences(app).duplexVoice.first() })
        pumpUntil(3) { vm.promptFlow.value == "time_healer" && vm.duplexVoice.value == voice.id }

        val (session, _) = call(activity, vm)
        val instructions = app.getString(AgentPresets.findAgent("time_healer")!!.instructionsRes)
        // The agent's prompt, then the tools' usage rules.
        assertEquals(instructions.trimEnd() + "\n\n" + vm.toolRules, session.session.get("instructions").asString)
        assertEquals(voice.id, session.session.getAsJsonObject("audio").getAsJsonObject("output").get("voice").asString)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun aFunctionCallRunsTheRegisteredToolAndItsResultGoesBack() {
        val activity = start("13700000154")
        pumpUntil(3) { "home" in tags(activity) }
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        val commands = mutableListOf<VoiceChatCommand>()
        vm.viewModelScope.launch { vm.commandFlow.collect { commands.add(it) } }
        // Over 2 s of speech: the stand-in's model calls the session's first tool.
        ShadowAudioRecord.setSource(Mic(tone(2500, 300), silenceAfter = true))
        val before = DuplexStandIn.sessions.size

        vm.toggleListening()
        pumpUntil(60) { DuplexStandIn.sessions.drop(before).singleOrNull()?.toolOutputs?.isNotEmpty() == true && commands.isNotEmpty() }
        val session = DuplexStandIn.sessions.drop(before).single()
        val tools = session.session.getAsJsonArray("tools").map { it.asJsonObject.get("name").asString }
        assertEquals(listOf("start_meeting_recording", "start_translation"), tools)
        val output = session.toolOutputs.single()
        assertEquals("tool", output.get("role").asString)
        assertTrue(output.get("call_id").asString.startsWith("call-"))
        assertTrue(output.getAsJsonArray("content")[0].asJsonObject.get("text").asString.contains("recording started"))
        // The tool handed the call over to a meeting recording, which the root's command collector starts.
        assertTrue(commands.single() is StartRecordingEvent)
        val minutes = ViewModelProvider(activity)[MinutesViewModel::class.java]
        pumpUntil(10) { minutes.uiState.value.recordingState != RecordingPhase.IDLE }
        minutes.stopRecording()
        // Ended, so its microphone reads no more of the next test's PCM.
        vm.stopLingxi()
        pumpUntil(2) { false }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun aFunctionCallOfAToolNoLongerRegisteredAnswersAFailure() {
        val activity = start("13700000161")
        pumpUntil(3) { "home" in tags(activity) }
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        ShadowAudioRecord.setSource(Mic(tone(2500, 300), silenceAfter = true))
        val before = DuplexStandIn.sessions.size

        vm.toggleListening()
        // The call declared the tools; the model calls the first one after it has left the registry.
        pumpUntil(30) { DuplexStandIn.sessions.drop(before).singleOrNull()?.session?.has("tools") == true }
        vm.toolRegistry.tools.remove("start_meeting_recording")
        pumpUntil(30) { DuplexStandIn.sessions.drop(before).single().toolOutputs.isNotEmpty() }
        val text = DuplexStandIn.sessions.drop(before).single().toolOutputs.single().getAsJsonArray("content")[0].asJsonObject.get("text").asString
        assertEquals("{\"ok\":false,\"error\":\"未注册的技能: start_meeting_recording\",\"retryable\":false}", text)
        vm.stopLingxi()
        pumpUntil(2) { false }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun lingceListensOnTheLongPressUntilTheNextPressStopsIt() {
        com.pd.earbuds2.offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        // An earbud whose CMEI implies LINGCE.
        val activity = start("13700000155", "861113513000978")
        pumpUntil(3) { "home" in tags(activity) }
        ShadowAudioRecord.setSource(Mic(tone(1500, 300), silenceAfter = true))
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        pumpUntil(3) { vm.assistantKind.value == AgentType.LINGCE }
        assertEquals(AgentType.LINGCE, vm.assistantKind.value)
        val before = DuplexStandIn.sessions.size

        // Held past the 1200 ms at which the app acts: one session starts.
        longPress(vm, 1400)
        pumpUntil(30) { texts(activity).any { it.startsWith("reply to 1700 ms") } }
        val shown = texts(activity)
        assertTrue(shown.toString(), "54400 bytes, 1700 ms, RMS 5313, peak 8000" in shown && shown.any { it.startsWith("reply to 1700 ms") })
        val session = DuplexStandIn.sessions.drop(before).single()
        // A second hold past 1200 ms stops listening and closes the call; its release starts nothing.
        pumpUntil(3) { false }
        longPress(vm, 1400)
        pumpUntil(2) { false }
        assertTrue(session.events.toString(), "closed 1000" in session.events)
        assertEquals(AgentStatus.Idle, vm.state.value.state)
        assertEquals(1, DuplexStandIn.sessions.size - before)
        // A shorter hold, handled at its release, stops it too.
        longPress(vm)
        pumpUntil(5) { vm.state.value.state == AgentStatus.Listening && DuplexStandIn.sessions.size - before == 2 }
        longPress(vm)
        pumpUntil(2) { false }
        assertEquals(AgentStatus.Idle, vm.state.value.state)
        assertEquals(2, DuplexStandIn.sessions.size - before)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun lingcePickingAnAgentFromTheDrawerStartsListeningWithItsPrompt() {
        com.pd.earbuds2.offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        val activity = start("13700000160", "861113513000978")
        pumpUntil(3) { "home" in tags(activity) }
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        pumpUntil(3) { vm.assistantKind.value == AgentType.LINGCE }
        ShadowAudioRecord.setSource(Mic(tone(1500, 300), silenceAfter = true))
        val before = DuplexStandIn.sessions.size
        // The drawer card's agents row, then an agent: home, listening with the agent's prompt.
        for (tag in listOf("home_menu", "drawer_card_agents", "agent_time_healer")) {
            pumpUntil(3) { nodes(activity).any { it.tag() == tag || it.text() == tag } }
            press(activity, tag) { pumpUntil(2) { false } }
        }
        pumpUntil(30) { texts(activity).any { it.startsWith("reply to 1700 ms") } }
        assertTrue("home" in tags(activity) && texts(activity).any { it.startsWith("reply to 1700 ms") })
        val session = DuplexStandIn.sessions.drop(before).single()
        val instructions = app.getString(AgentPresets.findAgent("time_healer")!!.instructionsRes)
        assertTrue(session.session.get("instructions").asString.startsWith(instructions.trimEnd()))
        longPress(vm)
        pumpUntil(5) { !vm.isInChat() && "closed 1000" in session.events }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theHeadsetClickRecordsATurnThatTheDeviceChatAnswersAndSpeaks() {
        val activity = start("13700000156")
        pumpUntil(3) { "home" in tags(activity) }
        MediaStandIn.install()
        ShadowAudioRecord.setSource(Mic(tone(1000, 300), silenceAfter = true))
        val before = IvsChatStandIn.turns.size
        // The earbud's click (gesture 1) records, the next sends the recording over the device's IVS session.
        earbud.notifyGesture(1, 1, 0)
        pumpUntil(2) { false }
        earbud.notifyGesture(1, 1, 0)
        pumpUntil(30) { IvsChatStandIn.turns.drop(before).singleOrNull()?.ttsUrl?.let { it in MediaStandIn.fetched } == true }
        val turn = IvsChatStandIn.turns.drop(before).single()
        pumpUntil(3) { texts(activity).any { it.startsWith("reply to ") } }
        assertTrue(texts(activity).toString(), turn.heard in texts(activity) && texts(activity).any { it.startsWith("reply to ${turn.heard!!.split(", ")[1]}") })
        assertEquals(listOf(turn.ttsUrl), MediaStandIn.fetched.toList())
        // The spoken answer ends the turn.
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        pumpUntil(10) { !vm.isInChat() }
        assertTrue(!vm.isInChat())
    }
}
