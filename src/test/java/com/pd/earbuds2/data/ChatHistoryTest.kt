/*
 * Runs the whole app under Robolectric (OralingApp plus MainActivity on a 400 by 800 dp screen)
 * against StandInServer and HistoryStandIn. It checks how chat sessions move between the
 * VoiceChatViewModel's conversation, the local ConversationRepository and the server's history.
 * Each test logs in by SMS and connects an EarbudStandIn whose cmei picks the assistant kind. It
 * may then store sessions or set the kind, launches MainActivity, and drives its Compose screens
 * through semantics actions found by text or test tag. Storage, upload and screen updates are
 * asynchronous, so most checks poll with pumpUntil while the main looper runs. Teardown waits
 * until HistorySyncRepository's mutex stays free, so no sync pass spills into the next test.
 */
package com.pd.earbuds2.data

import android.Manifest
import android.os.Looper
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import app.device2.AppUtils
import app.dispatch2.CalendarViewModel
import app.duplex.AgentType
import app.voicechat.VoiceChatViewModel
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.history.ChatMessageCloud
import com.pd.earbuds2.history.ChatSyncBody
import com.pd.earbuds2.history.HistoryApiClient
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.history.TodoCloud
import com.pd.earbuds2.todo.TodoStore
import com.pd.earbuds2.ui.voice.ChatMessage
import com.pd.earbuds2.click
import com.pd.earbuds2.layoutRoot
import com.pd.earbuds2.nodes
import com.pd.earbuds2.offMain
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.tag
import com.pd.earbuds2.tags
import com.pd.earbuds2.text
import com.pd.earbuds2.texts
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.EarbudStandIn
import standin.HistoryStandIn
import standin.StandInServer

/**
 * The conversation history from the start (OralingApp + MainActivity): chat turns stored and
 * uploaded, the history screen (date groups, search, placeholders), opening and deleting a session,
 * new chat, the foreground sync and the old preference-stored chats moved into the database.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ChatHistoryTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()
    /**
     * Looked up on each use rather than held in a field.
     */
    private val repo get() = ConversationRepository.getInstance(app)
    private val launched = mutableListOf<ActivityController<MainActivity>>()
    /**
     * One day in milliseconds (24 × 3600 × 1000 = 86,400,000), used to backdate sessions by 10 and
     * 60 days.
     */
    private val day = 24 * 3600 * 1000L

    // The preferences' DataStore outlives a test in the sandbox: the assistant kind goes back to
    // LINGXI. The history sync's passes (one per chat scope) end within the test, as a later test's
    // store would otherwise see them.
    @After
    fun destroyActivities() {
        // Each controller is torn down inside runCatching, so one that fails to pause, stop or
        // destroy does not keep the others or the rest of teardown from running.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGXI) }
        awaitSyncIdle()
    }

    private fun awaitSyncIdle() {
        // Returns only after a 500 ms stretch in which no poll saw the mutex locked; each locked
        // poll restarts the stretch. For example, a pass holding the lock until 1.2 s ends the
        // wait no earlier than about 1.7 s. The looper is drained at every poll, so main-thread
        // work of a pass can go on.
        var idleSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - idleSince < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            if (HistorySyncRepository.mutex.isLocked) idleSince = System.currentTimeMillis()
        }
    }

    /** Signed in through the stand-in's SMS login, with an earbud ([cmei]: its identity picks the assistant kind) connected; the user's id. */
    private fun signIn(phone: String, mac: String, cmei: String = "111135130001"): Int = runBlocking {
        StandInServer.start()
        shadowOf(app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        // The login is saved before the earbud connects and before any activity starts.
        val userId = login(phone)
        // The cmei sets the assistant kind: the default gives LINGXI, while the tests that pass
        // 1111351500xx values also switch to LINGCE.
        val earbud = EarbudStandIn(mac, "PD88-A21", cmei, "SN0001", "PD88-A21", "PD", "PD Tech").powerOn()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        shadowOf(Looper.getMainLooper()).idle()
        userId
    }

    /** An SMS login through the app's client, saved as the app saves it; the user's id. */
    private fun login(phone: String): Int = runBlocking {
        ApiClient.apiService.sendSms(SmsSendRequest(phone))
        val login = ApiClient.apiService.login(LoginRequest(phone, StandInServer.lastSmsCode(phone)!!, "test-device")).data!!
        // Saved with an empty nickname. UserManager.instance must already exist, or the !! throws.
        UserManager.instance!!.saveLogin(login.phone, "", login.access_token, login.userId)
        login.userId
    }

    /** MainActivity from the start, past the splash once a route shows. */
    private fun launch(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        launched += controller
        // setup() has created, started and resumed the activity; the wait covers the splash until
        // a page tag shows.
        waitFor(controller.get()) { tags(it).isNotEmpty() }
        return controller.get()
    }

    private fun root(activity: android.app.Activity) = layoutRoot(activity.window.decorView)

    /** The texts of the page tagged [tag] (the closed drawer shows its own). */
    private fun pageTexts(activity: android.app.Activity, tag: String) =
        nodes(nodes(root(activity)).first { it.tag() == tag }).mapNotNull { it.text() }

    /** The non-empty texts of the page tagged [tag] from top to bottom (a list's pinned header comes last in the tree). */
    private fun pageTextsDown(activity: android.app.Activity, tag: String) =
        nodes(nodes(root(activity)).first { it.tag() == tag })
            .filter { !it.text().isNullOrEmpty() }.sortedBy { it.boundsInRoot.top }.map { it.text() }

    // Long enough for the sync passes the start queued (each over every scope) to finish before a flush.
    private fun waitFor(activity: android.app.Activity, what: (android.app.Activity) -> Boolean) {
        pumpUntil(30, 16, 20) { what(activity) }
        // The failure message lists every text on screen, so a timeout shows what was displayed
        // instead.
        assertTrue(texts(activity).toString(), what(activity))
    }

    /** Runs [action] of the node showing [text] (or tagged [text]), or of the nearest node above it with one. */
    private fun press(
        root: SemanticsNode,
        text: String,
        action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick,
    ) {
        // Finds the node by its text or tag and runs the action on it or on the nearest ancestor
        // that has it.
        click(nodes(root), text, action = action)
        // Forty 16 ms steps move the main looper's clock on by 640 ms, so frames and delayed work
        // started by the action run before the caller checks.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
    }

    /**
     * The first tag in tree order is taken as the current page.
     */
    private fun route(activity: android.app.Activity) = tags(activity).first()

    private fun search(activity: android.app.Activity, query: String) {
        nodes(root(activity)).first { it.tag() == "history_query" }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(query))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Turns alternate between user and assistant, starting with the user: chat("a", "b") gives
     * [ChatMessage(true, "a"), ChatMessage(false, "b")].
     */
    private fun chat(vararg turns: String) = turns.mapIndexed { i, text -> ChatMessage(i % 2 == 0, text) }

    @Test
    fun aFinishedExchangeIsStoredUnderTheAccountAndScopeAndUploaded() {
        val user = signIn("13600000001", "12:34:56:78:9A:D1")
        val activity = launch()
        assertEquals("home", route(activity))
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        // An empty second argument stores the third as the reply, so the session holds the
        // question and "Booked for seven".
        vm.conversation.addExchange("Book a table for two", "", "Booked for seven", "default")
        waitFor(activity) { HistoryStandIn.chats(user, "lingxi").isNotEmpty() }

        val stored = runBlocking { repo.getAll("lingxi") }.single()
        assertEquals(chat("Book a table for two", "Booked for seven"), stored.messages)
        // The exchange lands only in the lingxi scope chosen by this earbud's cmei.
        assertEquals(0, runBlocking { repo.getAll("lingce") }.size)
        val cloud = HistoryStandIn.chats(user, "lingxi").single()
        // The server copy keeps the local id and title, and its messages carry the same user
        // flags.
        assertEquals(stored.id, cloud.id)
        assertEquals(stored.title, cloud.title)
        assertEquals(listOf(ChatMessageCloud(true, "Book a table for two"), ChatMessageCloud(false, "Booked for seven")), cloud.messages)
        // The drawer lists the stored session.
        waitFor(activity) { stored.title in texts(it) }
    }

    @Test
    fun theHistoryScreenGroupsSessionsByDateSearchesTheirTextAndShowsItsPlaceholders() {
        // A cmei from the 1111351500xx range, so the earbud's identity gives LINGCE, matched by
        // the stored preference below.
        signIn("13600000002", "12:34:56:78:9A:D2", "111135150002")
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        val activity = launch()
        press(root(activity), "drawer_history")
        // In this scope the drawer's history entry opens the lingce_history page.
        assertEquals("lingce_history", route(activity))
        waitFor(activity) { "history_empty" in pageTexts(it, "lingce_history") }

        // A sync pass of the start uploading a session made here would take the server's start time for its date.
        awaitSyncIdle()
        val now = System.currentTimeMillis()
        // Kept at its creation time, so it falls in the today group.
        val today = runBlocking { repo.createSession("lingce", chat("Weekend hiking plan", "Take the north trail"))!!.createdAt }
        runBlocking {
            // Backdated after creation: 10 days old lands in the 30-day group, 60 days old in a
            // month group of its own.
            repo.updateCreatedAt(repo.createSession("lingce", chat("Tax documents", "Due in April"))!!.id, now - 10 * day)
            repo.updateCreatedAt(repo.createSession("lingce", chat("Birthday gift ideas", "Buy a wool scarf"))!!.id, now - 60 * day)
        }
        // The month header's format, for example 2024年03月 for March of that year.
        val month = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(Date(now - 60 * day))
        fun at(time: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(time))
        // Titles are cut to 12 characters plus "…": "Weekend hiking plan" shows as "Weekend
        // hiki…". "今天" is the today group and "30天内" the within-30-days group.
        waitFor(activity) { pageTexts(it, "lingce_history").containsAll(listOf("Weekend hiki…", "今天", "30天内", month)) }
        // Older months first, then the two fixed groups, each over its session cards (title, date, reply).
        assertEquals(listOf(month, "Birthday gif…", at(now - 60 * day), "Buy a wool scarf", "今天", "Weekend hiki…", at(today),
            "Take the north trail", "30天内", "Tax document…", at(now - 10 * day), "Due in April"),
            pageTextsDown(activity, "lingce_history"))

        // The query matches a message's text, not only the title.
        search(activity, "scarf")
        // The search matches "Buy a wool scarf", a message rather than a title, so only the 60-day
        // session and its month header stay.
        waitFor(activity) { "Weekend hiki…" !in pageTexts(it, "lingce_history") }
        assertEquals(listOf(month, "Birthday gif…", at(now - 60 * day), "Buy a wool scarf"), pageTextsDown(activity, "lingce_history"))
        search(activity, "ferry")
        // A query that matches nothing shows the no-match placeholder, not the empty one.
        waitFor(activity) { "history_no_match" in pageTexts(it, "lingce_history") }
        press(root(activity), "history_back")
        assertEquals("home", route(activity))
    }

    @Test
    fun openingAPastSessionLoadsItsMessagesIntoTheChat() {
        signIn("13600000003", "12:34:56:78:9A:D3", "111135150003")
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        // Stored before launch, so the chat on home starts without it.
        val session = runBlocking { repo.createSession("lingce", chat("Plan a trip to Hangzhou", "Two days by the West Lake"))!! }
        val activity = launch()
        assertFalse("Two days by the West Lake" in pageTexts(activity, "home"))
        press(root(activity), "drawer_history")
        waitFor(activity) { session.title in pageTexts(it, "lingce_history") }

        // Tapping the card loads its messages into home's chat and returns to home.
        press(root(activity), session.title)
        assertEquals("home", route(activity))
        waitFor(activity) { pageTexts(it, "home").containsAll(listOf("Plan a trip to Hangzhou", "Two days by the West Lake")) }

        // The drawer card's second button starts a new chat and closes the drawer over home.
        press(root(activity), "home_menu")
        press(root(activity), "drawer_card_second_action")
        waitFor(activity) { route(it) == "home" && "Two days by the West Lake" !in pageTexts(it, "home") }
    }

    @Test
    fun anAgentsHistoryOpensFromTheAgentsPageAndATapOpensTheSessionOnHome() {
        signIn("13600000008", "12:34:56:78:9A:D8")
        // An agent's sessions live in a scope of their own, keyed by the assistant kind plus the
        // agent name.
        val key = AppUtils.getAgentKey(AgentType.LINGXI, "time_healer")
        val session = runBlocking { repo.createSession(key, chat("Sleep better tonight", "Dim the lights early"))!! }
        val activity = launch()
        press(root(activity), "home_agents")
        // Each agent on the agents page has its own history button tagged with its name.
        press(root(activity), "agent_history_time_healer")
        assertEquals("agent_history", route(activity))
        waitFor(activity) { session.title in pageTexts(it, "agent_history") }

        press(root(activity), session.title)
        waitFor(activity) { route(it) == "home" && "Dim the lights early" in pageTexts(it, "home") }
    }

    @Test
    fun aDeletedSessionIsGoneLocallyAndOnTheServer() {
        val user = signIn("13600000004", "12:34:56:78:9A:D4")
        val activity = launch()
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        vm.conversation.addExchange("Remind me to call mom", "", "Noted", "default")
        waitFor(activity) { HistoryStandIn.chats(user, "lingxi").isNotEmpty() }
        val session = runBlocking { repo.getAll("lingxi") }.single()
        waitFor(activity) { session.title in texts(it) }

        // A long press on the drawer's entry opens the delete dialog; its confirm button is then
        // pressed inside that dialog's tree.
        press(root(activity), session.title, SemanticsActions.OnLongClick)
        press(layoutRoot(ShadowDialog.getLatestDialog().window!!.decorView), "dialog_confirm")
        waitFor(activity) { HistoryStandIn.chats(user, "lingxi").isEmpty() }
        assertEquals(0, runBlocking { repo.getAll("lingxi") }.size)
        // The tombstone went once the server confirmed the delete.
        val account = UserManager.instance!!.loginId
        // Tombstones are a string set of deleted session ids in the HistorySync preferences, one
        // key per account.
        fun tombstones() = app.getSharedPreferences("HistorySync", 0).getStringSet("deleted_chat_$account", null)
        // The server drops the session before the app reads its answer and drops the tombstone.
        waitFor(activity) { tombstones() == emptySet<String>() }
        assertEquals(emptySet<String>(), tombstones())

        // A delete the server refuses (the session has expired) keeps its tombstone; signed in again,
        // the next sync deletes it there and drops the tombstone.
        vm.conversation.addExchange("Water the plants", "", "Noted", "default")
        waitFor(activity) { HistoryStandIn.chats(user, "lingxi").isNotEmpty() }
        val second = runBlocking { repo.getAll("lingxi") }.single()
        // Expiring the token makes the server refuse the next request.
        StandInServer.expire(UserManager.instance!!.accessToken)
        runBlocking { vm.conversation.deleteLingxiSession(second.id) }
        // The wait ends once the server has recorded the DELETE request for this id.
        waitFor(activity) { StandInServer.requests().contains("DELETE history.example/device/chat/sessions/${second.id}") }
        // The refusal ends the session (token recovery), after which the tombstone still stands.
        waitFor(activity) { !UserManager.instance!!.isLoggedIn() }
        assertEquals(setOf(second.id), tombstones())
        assertEquals(listOf(second.id), HistoryStandIn.chats(user, "lingxi").map { it.id })

        login("13600000004")
        // A new sync after logging in again sends the delete still held by the tombstone.
        HistorySyncRepository.refreshChatsAsync()
        waitFor(activity) { HistoryStandIn.chats(user, "lingxi").isEmpty() && tombstones()!!.isEmpty() }
        assertEquals(0, runBlocking { repo.getAll("lingxi") }.size)
    }

    @Test
    fun aSessionLongPressedOnTheHistoryPageIsDeletedOnceTheDialogConfirms() {
        val user = signIn("13600000009", "12:34:56:78:9A:D9", "111135150009")
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        val activity = launch()
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        // A question and a reply appended separately, the lingce path, where the first test used a
        // single exchange.
        vm.conversation.appendUserMessage(AgentType.LINGCE, "", "Pick up the dry cleaning")
        vm.conversation.appendRecord(AgentType.LINGCE, "Before six", "")
        waitFor(activity) { HistoryStandIn.chats(user, "lingce").isNotEmpty() }
        val session = runBlocking { repo.getAll("lingce") }.single()
        press(root(activity), "drawer_history")
        waitFor(activity) { session.title in pageTexts(it, "lingce_history") }

        // The dialog's dismiss keeps the session; its confirm deletes it here and on the server.
        press(root(activity), session.title, SemanticsActions.OnLongClick)
        // Cancel leaves the session stored; the second long press reopens the dialog for the
        // confirm.
        press(layoutRoot(ShadowDialog.getLatestDialog().window!!.decorView), "delete_cancel")
        assertEquals(1, runBlocking { repo.getAll("lingce") }.size)
        press(root(activity), session.title, SemanticsActions.OnLongClick)
        press(layoutRoot(ShadowDialog.getLatestDialog().window!!.decorView), "delete_confirm")
        waitFor(activity) { "history_empty" in pageTexts(it, "lingce_history") && HistoryStandIn.chats(user, "lingce").isEmpty() }
        assertEquals(0, runBlocking { repo.getAll("lingce") }.size)
    }

    @Test
    fun deletingAnotherSessionFromTheHistoryPageKeepsHomesCurrentChat() {
        signIn("13600000010", "12:34:56:78:9A:DA", "111135150010")
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        val open = runBlocking { repo.createSession("lingce", chat("Dumpling recipe", "Pork and chive filling"))!! }
        val other = runBlocking { repo.createSession("lingce", chat("Gym schedule", "Mondays and Thursdays"))!! }
        val activity = launch()
        press(root(activity), "drawer_history")
        waitFor(activity) { open.title in pageTexts(it, "lingce_history") }
        // The session is opened on home first, so the later deletes can be checked against home's
        // current chat.
        press(root(activity), open.title)
        waitFor(activity) { route(it) == "home" && "Pork and chive filling" in pageTexts(it, "home") }

        press(root(activity), "drawer_history")
        waitFor(activity) { other.title in pageTexts(it, "lingce_history") }
        press(root(activity), other.title, SemanticsActions.OnLongClick)
        press(layoutRoot(ShadowDialog.getLatestDialog().window!!.decorView), "delete_confirm")
        waitFor(activity) { other.title !in pageTexts(it, "lingce_history") }
        press(root(activity), "history_back")
        waitFor(activity) { route(it) == "home" }
        // Deleting a different session leaves home's chat in place.
        assertTrue(pageTexts(activity, "home").contains("Pork and chive filling"))

        // Deleting the open one clears home's chat.
        press(root(activity), "drawer_history")
        waitFor(activity) { open.title in pageTexts(it, "lingce_history") }
        press(root(activity), open.title, SemanticsActions.OnLongClick)
        press(layoutRoot(ShadowDialog.getLatestDialog().window!!.decorView), "delete_confirm")
        waitFor(activity) { "history_empty" in pageTexts(it, "lingce_history") }
        press(root(activity), "history_back")
        waitFor(activity) { route(it) == "home" && "Pork and chive filling" !in pageTexts(it, "home") }
    }

    @Test
    fun theHistoryPageDeletingTheOpenLingxiSessionClearsHomesChat() {
        signIn("13600000012", "12:34:56:78:9A:DC")
        val session = runBlocking { repo.createSession("lingxi", chat("Bus to the airport", "Line 5 at nine"))!! }
        val activity = launch()
        waitFor(activity) { session.title in texts(it) }
        press(root(activity), session.title)
        waitFor(activity) { "Line 5 at nine" in pageTexts(it, "home") }

        press(root(activity), "drawer_history")
        waitFor(activity) { session.title in pageTexts(it, "lingce_history") }
        // On a LINGXI account the history page is still tagged lingce_history. The press is
        // limited to that page's subtree, so the drawer's entry with the same title is not the one
        // long-pressed.
        press(nodes(root(activity)).first { it.tag() == "lingce_history" }, session.title, SemanticsActions.OnLongClick)
        press(layoutRoot(ShadowDialog.getLatestDialog().window!!.decorView), "delete_confirm")
        waitFor(activity) { "history_empty" in pageTexts(it, "lingce_history") }
        press(root(activity), "history_back")
        waitFor(activity) { route(it) == "home" && "Line 5 at nine" !in pageTexts(it, "home") }
    }

    @Test
    fun newChatClearsTheCurrentSessionOnScreen() {
        signIn("13600000005", "12:34:56:78:9A:D5")
        val session = runBlocking { repo.createSession("lingxi", chat("Translate good morning", "Zao shang hao"))!! }
        val activity = launch()
        waitFor(activity) { session.title in texts(it) }
        // A tap in the drawer opens the session on home.
        press(root(activity), session.title)
        waitFor(activity) { "Zao shang hao" in pageTexts(it, "home") }
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        // Opening a session from the drawer makes it home's current lingxi session.
        assertEquals(session.id, vm.conversation.lingxiSessionId)

        press(root(activity), "home_new_chat")
        waitFor(activity) { "Zao shang hao" !in pageTexts(it, "home") }
        // New chat clears the current session id and the kind's messages.
        assertEquals(null, vm.conversation.lingxiSessionId)
        assertTrue(vm.conversation.messagesByKind(AgentType.LINGXI).isEmpty())

        // So does the drawer's top button, closing the drawer over home.
        press(root(activity), session.title)
        waitFor(activity) { "Zao shang hao" in pageTexts(it, "home") }
        press(root(activity), "home_menu")
        // The drawer's new_meeting button does the same and closes the drawer.
        press(root(activity), "new_meeting")
        waitFor(activity) { route(it) == "home" && "Zao shang hao" !in pageTexts(it, "home") }
        assertEquals(null, vm.conversation.lingxiSessionId)
    }

    @Test
    fun aNamedAgentsRepliesToBlankQuestionsAreEachKept() {
        signIn("13600000014", "12:34:56:78:9A:DE")
        val conversation = ViewModelProvider(launch())[VoiceChatViewModel::class.java].conversation
        // With a blank question and a non-empty second argument, that argument becomes the reply
        // and the third is not used. Each exchange adds just one assistant message.
        conversation.addExchange("", "First answer", "fallback", "agent-x")
        conversation.addExchange("", "Second answer", "fallback", "agent-x")
        assertEquals(listOf(ChatMessage(false, "First answer"), ChatMessage(false, "Second answer")), conversation.messagesFor(AgentType.LINGXI, "agent-x"))
    }

    @Test
    fun aReminderAfterNewChatStartsANewSessionAndTheOldOneStays() {
        signIn("13600000011", "12:34:56:78:9A:DB", "111135150011")
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        val activity = launch()
        val vm = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        fun stored() = runBlocking { repo.getAll("lingce") }.map { s -> s.messages.map { it.text } }.toSet()
        // A REMINDERS record is stored under the lingce scope.
        vm.conversation.appendRecord(AgentType.REMINDERS, "Stretch your legs", "")
        waitFor(activity) { stored() == setOf(listOf("Stretch your legs")) }

        press(root(activity), "home_new_chat")
        // The new chat is finished once lingceSessionId goes back to null; a reminder sent before
        // that point could join the old session.
        waitFor(activity) { vm.conversation.lingceSessionId == null }
        vm.conversation.appendRecord(AgentType.REMINDERS, "Drink some water", "")
        waitFor(activity) { stored().size == 2 }
        assertEquals(setOf(listOf("Stretch your legs"), listOf("Drink some water")), stored())
    }

    @Test
    fun eachStartPullsTheServersChatsIntoTheStoreAndLogoutPushesThePendingOnes() {
        val user = signIn("13600000006", "12:34:56:78:9A:D6")
        // Uploaded from another phone of the same account.
        fun upload(id: String, text: String) = runBlocking {
            // Sent with the logged-in account's token, so it stands for the same user's other
            // phone.
            HistoryApiClient.api.syncChat(ChatSyncBody(id, "lingxi", text, listOf(ChatMessageCloud(true, text))))
        }
        upload("phone-2-a", "Morning run")
        // Built here rather than through launch(), so the first wait can check the drawer texts
        // and the home tag together.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        launched += controller
        val activity = controller.get()
        // The drawer shows the chats on the splash already; the splash goes home (over any page opened) after its delay.
        waitFor(activity) { "Morning run" in texts(it) && "home" in tags(it) }

        upload("phone-2-b", "Grocery list")
        // Going to the background and back to the foreground triggers a new pull, which brings in
        // the chat uploaded in between.
        controller.pause().stop()
        controller.start().resume()
        waitFor(activity) { "Grocery list" in texts(it) }
        assertEquals(setOf("phone-2-a", "phone-2-b"), runBlocking { repo.getAll("lingxi") }.map { it.id }.toSet())

        // A chat stored since the start is uploaded at logout, before the session ends.
        val pending = runBlocking { repo.createSession("lingxi", chat("Pack the umbrella"))!! }
        press(root(activity), "drawer_settings")
        waitFor(activity) { route(it) == "profile" }
        press(root(activity), UserManager.instance!!.getUsernameOrDefault())
        waitFor(activity) { route(it) == "profile_edit" }
        press(root(activity), "profile_logout")
        press(layoutRoot(ShadowDialog.getLatestDialog().window!!.decorView), "profile_logout_confirm")
        waitFor(activity) { route(it) == "login" }
        // Logout waited for this upload: the server holds the pending session after the page
        // reaches login.
        assertTrue(HistoryStandIn.chats(user, "lingxi").any { it.id == pending.id })
    }

    @Test
    fun aLingceStartAlsoPullsTheServersTodos() {
        signIn("13600000013", "12:34:56:78:9A:DD", "111135150013")
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        val today = CalendarViewModel.formatDate(java.util.Calendar.getInstance())
        val now = System.currentTimeMillis()
        // Added on another phone of the same account.
        runBlocking { HistoryApiClient.api.syncTodo("phone-2-todo", TodoCloud("phone-2-todo", "Renew passport", today, createdAt = now, updatedAt = now)) }
        val activity = launch()
        waitFor(activity) { runBlocking { TodoStore.get(app).getAll() }.any { it.id == "phone-2-todo" && it.content == "Renew passport" } }
    }

    @Test
    fun theFirstStartMovesPreferenceStoredChatsIntoTheDatabaseOnce() {
        signIn("13600000007", "12:34:56:78:9A:D7")
        // Built with the ConversationSession constructor: id, title, creation time and messages.
        val old = ConversationSession("old-1", "Old chat", System.currentTimeMillis(), chat("Old chat", "From the old version"))
        // An updated install: the old store is there and not moved yet.
        app.getSharedPreferences("lingxi_conversations", 0).edit()
            .putString("lingxi_sessions", com.google.gson.Gson().toJson(listOf(old))).commit()
        // Clearing the flag makes the next start run the move again.
        app.getSharedPreferences("oraling2_db", 0).edit().remove("migrated_v1").commit()
        val activity = launch()
        waitFor(activity) { "Old chat" in texts(it) }
        // Creation times are set equal before comparing, so only the id, title and messages must
        // survive the move.
        assertEquals(listOf(old), runBlocking { repo.getAll("lingxi") }.map { it.copy(createdAt = old.createdAt) })
        assertTrue(app.getSharedPreferences("oraling2_db", 0).getBoolean("migrated_v1", false))

        // Written again after the move, the old store is not read a second time.
        app.getSharedPreferences("lingxi_conversations", 0).edit()
            .putString("lingxi_sessions", com.google.gson.Gson().toJson(listOf(old.copy(id = "old-2")))).commit()
        // With the flag set, a direct second call leaves the rewritten store unread, so "old-2"
        // never appears.
        runBlocking { com.pd.earbuds2.data.db.PrefsToSqliteMigrator.migrateIfNeeded(app, com.pd.earbuds2.data.db.OralingDatabase.get(app)) }
        assertEquals(listOf("old-1"), runBlocking { repo.getAll("lingxi") }.map { it.id })
    }

    @Test
    fun preferenceStoredChatsThatCannotBeReadAreLeftInPlace() {
        signIn("13600000015", "12:34:56:78:9A:DF")
        val old = app.getSharedPreferences("lingxi_conversations", 0)
        // A truncated JSON string the migration cannot parse.
        old.edit().putString("lingxi_sessions", "[{\"id\":").commit()
        app.getSharedPreferences("oraling2_db", 0).edit().remove("migrated_v1").commit()
        runBlocking { com.pd.earbuds2.data.db.PrefsToSqliteMigrator.migrateIfNeeded(app, com.pd.earbuds2.data.db.OralingDatabase.get(app)) }
        // The unreadable value is still in its preference after the migration runs.
        assertEquals("[{\"id\":", app.getSharedPreferences("lingxi_conversations", 0).getString("lingxi_sessions", null))
    }
}
