package com.pd.earbuds2.todo

import android.Manifest
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import app.dispatch2.CalendarViewModel
import app.dispatch2.addTodoJob
import app.dispatch2.deleteTodoJob
import app.dispatch2.toggleTodoDone
import app.dispatch2.updateTodoTitle
import app.duplex.AgentType
import app.proactive.ProactiveAgent
import app.proactive.ProactiveReminderEvent
import app.proactive.ReminderType
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.data.UserPreferences
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.click
import com.pd.earbuds2.layoutRoot
import com.pd.earbuds2.nodes
import com.pd.earbuds2.offMain
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.screen
import com.pd.earbuds2.tag
import com.pd.earbuds2.text
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.EarbudStandIn
import standin.StandInServer
import standin.TodoStandIn
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The todo jobs from the start (OralingApp + MainActivity, signed in at the stand-in with an
 * earbud online and the LINGCE assistant, whose todos sync): the planner's view model the root
 * made, the reminder alarms and their receiver, the spoken reminder, the daily digest and the
 * reboot, and the store kept per account.
 */
@RunWith(AppTestRunner::class)
class TodoJobsTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()
    /**
     * This is a getter, so each use asks Robolectric for the shadow of the current AlarmManager
     * service instead of holding one from construction.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * Every controller built during a test must be added here, or it keeps running into the next
     * test.
     */
    private val launched = mutableListOf<ActivityController<*>>()

    @After
    fun destroyActivities() {
        // runCatching keeps one failing or already-destroyed controller from skipping the rest or
        // failing the teardown.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        // Ten rounds of idle with a 50 ms sleep between them, about half a second in all. This
        // lets work that other threads post during teardown reach the main looper and run.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Signs [phone] in at the stand-in, with an earbud online and the LINGCE assistant; the user id. */
    private fun signIn(phone: String, mac: String): Int = runBlocking {
        // This must come before any ApiClient call, because the login below talks to
        // StandInServer.
        StandInServer.start()
        // Granted up front, so the notification, recording, Bluetooth and location checks in the
        // app pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        ApiClient.apiService.sendSms(SmsSendRequest(phone))
        // lastSmsCode returns the code issued for the sendSms just above, so the two calls must
        // stay in this order. The !! fails the test if no code was sent or the login returned no
        // data.
        val login = ApiClient.apiService.login(LoginRequest(phone, StandInServer.lastSmsCode(phone)!!, "test-device")).data!!
        UserManager.instance!!.saveLogin(login.phone, "", login.access_token, login.userId)
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        val earbud = EarbudStandIn(mac, "PD88-A21", "111135150001", "SN0001", "PD88-A21", "PD", "PD Tech").powerOn()
        // Idling after the connect runs whatever main-looper work the connection posted before the
        // test goes on.
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        shadowOf(Looper.getMainLooper()).idle()
        login.userId
    }

    /** MainActivity as the start launches it, once home shows; the planner's view model the root made. */
    private fun start(): CalendarViewModel {
        // This is a lambda, so each call recounts the requests logged so far.
        val todoLists = { StandInServer.requests().count { it == "GET history.example/device/todos" } }
        // The baseline is taken before the activity is built, so only list requests made after
        // this point count as the start's sync.
        val listed = todoLists()
        // setup() takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        launched += controller
        waitUntil("home") { tags(controller.get().window.decorView).contains("home") }
        val vm = ViewModelProvider(controller.get())[CalendarViewModel::class.java]
        // All seven days must be loaded before today() can find its single match.
        waitUntil("the week") { vm.uiState.value.days.size == 7 }
        // The start's todo sync (the voice view model's, for LINGCE) is over before the test acts.
        waitUntil("the start's todo sync") { todoLists() > listed }
        // runBlocking waits for this pass, so it has finished before start returns the view model.
        runBlocking { HistorySyncRepository.refreshTodos() }
        return vm
    }

    // Todo syncs queue behind the chat sync passes the start runs over every scope.
    private fun waitUntil(what: String, condition: () -> Boolean) = pumpUntil(30, 0, 20, what, condition)

    /**
     * Collects the non-null tags on screen; start uses it to see that "home" is showing.
     */
    private fun tags(view: View) = screen(view).mapNotNull { it.tag() }

    private fun texts(view: View) = screen(view).mapNotNull { it.text() }

    /**
     * single() throws if no day in the loaded week, or more than one, carries today's formatted
     * date.
     */
    private fun today(vm: CalendarViewModel) =
        vm.uiState.value.days.single { it.date == CalendarViewModel.formatDate(Calendar.getInstance()) }

    /** The alarm set for [todoId]'s reminder, if any. */
    private fun alarmOf(todoId: String) = alarms.scheduledAlarms.firstOrNull {
        shadowOf(it.operation).savedIntent.getStringExtra(TodoReminderReceiver.EXTRA_ID) == todoId
    }

    private fun dailyAlarm() = alarms.scheduledAlarms.firstOrNull {
        shadowOf(it.operation).savedIntent.action == TodoReminderScheduler.ACTION_DAILY_TODO
    }

    /** Delivers [intent] as the alarm (or the system) does, and waits for the receiver's work. */
    private fun deliver(intent: Intent, done: () -> Boolean) {
        // The broadcast is not awaited here; the done check is polled until the receiver's effects
        // show.
        app.sendBroadcast(intent)
        waitUntil("the receiver's work", done)
    }

    private fun foreground(inFront: Boolean) {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // This replaces the process list with a single entry for this app. Its importance,
        // foreground or cached, is what tells an in-app card apart from a notification in the
        // reminder test.
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = if (inFront) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
    }

    @Test
    fun aTodoIsAddedTickedRenamedAndDeletedOnItsDayAndAtTheServer() {
        val user = signIn("13800170001", "12:34:56:78:17:01")
        val vm = start()
        val day = today(vm)
        vm.selectDay(day)
        runBlocking { addTodoJob(vm, day, "Call Ann") }
        waitUntil("the todo on its day") { vm.uiState.value.todos.size == 1 && today(vm).hasTasks }
        // Its time and reminder, as the reminder dialog saves them.
        val at = System.currentTimeMillis() + 3_600_000L
        val added = runBlocking { TodoStore.get(app).updateData(vm.uiState.value.todos.single().copy(reminderAtMillis = at)) }
        TodoReminderScheduler.schedule(app, added)
        // The alarm is armed exactly at reminderAtMillis, with no offset.
        assertEquals(at, alarmOf(added.id)!!.triggerAtTime)
        waitUntil("the upload") { TodoStandIn.todos(user).singleOrNull()?.content == "Call Ann" }

        runBlocking { toggleTodoDone(added, vm) }
        waitUntil("the ticked todo") { vm.uiState.value.todos.single().hasDone && TodoStandIn.todos(user).single().done }
        assertEquals(null, alarmOf(added.id))
        assertEquals(0, vm.uiState.value.undoneCount)

        runBlocking { updateTodoTitle(vm, vm.uiState.value.todos.single(), "Call Ann back") }
        // The day's list refreshes on the main thread after the upload started.
        waitUntil("the renamed todo") { TodoStandIn.todos(user).single().content == "Call Ann back" && vm.uiState.value.todos.single().content == "Call Ann back" }

        // Unticking it re-arms the alarm, because its reminder is still an hour ahead.
        runBlocking { toggleTodoDone(vm.uiState.value.todos.single(), vm) }
        waitUntil("the reminder armed again") { alarmOf(added.id) != null }
        runBlocking { deleteTodoJob(vm.uiState.value.todos.single(), vm) }
        // The delete must clear all three: the day's list, the day's hasTasks flag, and the server
        // copy.
        waitUntil("the deleted todo") { vm.uiState.value.todos.isEmpty() && !today(vm).hasTasks && TodoStandIn.todos(user).isEmpty() }
        assertEquals(null, alarmOf(added.id))
    }

    /** A sync pass that listed the cloud before a delete and an add writes an older list over neither. */
    @Test
    fun aTodoDeletedAndOneAddedWhileASyncListsTheCloudStayAsTheUserLeftThem() {
        val user = signIn("13800170007", "12:34:56:78:17:07")
        val vm = start()
        val day = today(vm)
        runBlocking { addTodoJob(vm, day, "Old") }
        waitUntil("the upload") { TodoStandIn.todos(user).singleOrNull()?.content == "Old" }
        val listed = CountDownLatch(1)
        val release = CountDownLatch(1)
        TodoStandIn.onList = { listed.countDown(); release.await(30, TimeUnit.SECONDS) }
        try {
            // The pass runs on IO, so the test thread stays free while the pass is held.
            val pass = CoroutineScope(Dispatchers.IO).launch { HistorySyncRepository.refreshTodos() }
            assertTrue(listed.await(30, TimeUnit.SECONDS))
            // The hook is cleared before the user's delete and add, so any list request they make
            // is not held too.
            TodoStandIn.onList = null
            runBlocking {
                deleteTodoJob(TodoStore.get(app).getAll().single(), vm)
                addTodoJob(vm, day, "New")
            }
            // Releasing lets the pass finish with the list it fetched earlier, which holds only
            // "Old".
            release.countDown()
            runBlocking { pass.join() }
        } finally {
            TodoStandIn.onList = null
            release.countDown()
        }
        waitUntil("the server's list") { TodoStandIn.todos(user).map { it.content } == listOf("New") }
        assertEquals(listOf("New"), runBlocking { TodoStore.get(app).getAll() }.map { it.content })
    }

    /** A todo ticked and then deleted while a sync pass holds the lock: its upload goes before its delete, so it stays deleted. */
    @Test
    fun aTodoTickedAndThenDeletedWhileTheSyncIsBusyStaysDeleted() {
        val user = signIn("13800170008", "12:34:56:78:17:08")
        val vm = start()
        runBlocking { addTodoJob(vm, today(vm), "Ticked") }
        waitUntil("the upload") { TodoStandIn.todos(user).singleOrNull()?.content == "Ticked" }
        val todo = runBlocking { TodoStore.get(app).getAll().single() }
        runBlocking {
            // Holding the sync mutex makes the tick and the delete happen while a pass would be
            // running.
            HistorySyncRepository.mutex.withLock {
                toggleTodoDone(todo, vm)
                deleteTodoJob(todo, vm)
            }
            HistorySyncRepository.refreshTodos()
        }
        // No polling follows: the server list and the store are checked right after refreshTodos
        // returns.
        assertEquals(emptyList<Any>(), TodoStandIn.todos(user))
        assertEquals(emptyList<Todo>(), runBlocking { TodoStore.get(app).getAll() })
    }

    @Test
    fun aReminderShowsInTheAppInFrontElseAsAFullScreenNotificationAndARepeatingOneRearms() {
        val user = signIn("13800170002", "12:34:56:78:17:02")
        val vm = start()
        // One minute ahead, with reminderRepeat set, so the receiver re-arms it a day later.
        val at = System.currentTimeMillis() + 60_000L
        val todo = runBlocking { TodoStore.get(app).insertData(Todo(content = "Stretch", date = today(vm).date, reminderAtMillis = at, reminderRepeat = true)) }
        TodoReminderScheduler.schedule(app, todo)
        // The intent is read before delivery, because the receiver replaces this alarm with the
        // next day's.
        val fired = shadowOf(alarmOf(todo.id)!!.operation).savedIntent

        // In front: MainActivity's root shows it (no notification is posted), and its dismiss clears it.
        fun card() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { nodes(layoutRoot(it.window!!.decorView)) }
        // The receiver decides between the in-app card and a notification based on this process
        // importance.
        foreground(true)
        deliver(fired) { card()?.any { it.text() == "Stretch" } == true }
        assertTrue(notifications.allNotifications.isEmpty())
        click(card()!!, "todo_alert_dismiss")
        waitUntil("the card's dismiss") { card() == null }
        // It repeats daily: re-armed 24 h on, saved and uploaded.
        val next = at + 24L * 3600_000L
        // With at = now + 60 000, next is now + 86 460 000. Both the alarm and the server copy
        // must carry that value.
        waitUntil("the next day's alarm") { alarmOf(todo.id)?.triggerAtTime == next && TodoStandIn.todos(user).any { it.reminderAt == next } }

        // In the background: a notification whose full-screen intent opens the reminder card.
        foreground(false)
        // The alarm is looked up again here, so this is the re-armed next-day alarm.
        deliver(shadowOf(alarmOf(todo.id)!!.operation).savedIntent) { notifications.allNotifications.isNotEmpty() }
        // single() requires exactly one notification to have been posted.
        val card = shadowOf(notifications.allNotifications.single().fullScreenIntent).savedIntent
        assertEquals(ReminderAlertActivity::class.java.name, card.component!!.className)
        // Built from the notification's own full-screen intent, and added to launched so teardown
        // ends it.
        val alert = Robolectric.buildActivity(ReminderAlertActivity::class.java, card).setup()
        launched += alert
        waitUntil("the card") { texts(alert.get().window.decorView).contains("Stretch") }
    }

    @Test
    fun withTheAlarmVoiceOnADueReminderIsHandedToTheProactiveAgent() {
        signIn("13800170003", "12:34:56:78:17:03")
        val vm = start()
        // Written on IO: DataStore runs a write in its caller's context, and the main thread is blocked here.
        offMain { UserPreferences(app).setNotifyAlarm(true) }
        // The reminder is due a minute ahead; its alarm is delivered directly below rather than
        // waited for.
        val todo = runBlocking { TodoStore.get(app).insertData(Todo(content = "Take pills", date = today(vm).date, reminderAtMillis = System.currentTimeMillis() + 60_000L)) }
        TodoReminderScheduler.schedule(app, todo)
        val events = CopyOnWriteArrayList<ProactiveReminderEvent>()
        // UNDISPATCHED runs the collector on this thread up to its first suspension, so it is
        // already waiting when the receiver emits.
        val collecting = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) { ProactiveAgent.eventChannel.collect { events += it as ProactiveReminderEvent } }
        foreground(true)
        deliver(shadowOf(alarmOf(todo.id)!!.operation).savedIntent) { events.isNotEmpty() }
        // Cancelling stops the collector, so it does not outlive the test.
        collecting.cancel()
        // The cast in the collector throws on any other event type, and single() requires exactly
        // one event.
        assertEquals(ProactiveReminderEvent(todo.id, "Take pills", ReminderType.TODO_DUE), events.single())
    }

    @Test
    fun theDailyDigestArmedAtRebootNotifiesTodaysUndoneTodosAndRearms() {
        signIn("13800170004", "12:34:56:78:17:04")
        val vm = start()
        runBlocking {
            // The digest is switched on and set to 7:30, which the hour and minute checks below
            // read back.
            UserPreferences(app).setNotifyTodayTodo(true)
            UserPreferences(app).setDailyReminderTime(7, 30)
        }
        val store = TodoStore.get(app)
        val future = runBlocking {
            store.insertData(Todo(content = "Buy bread", date = today(vm).date, reminderAtMillis = System.currentTimeMillis() + 3_600_000L))
        }
        runBlocking {
            store.insertData(Todo(content = "Water plants", date = today(vm).date))
            store.insertData(Todo(content = "Done already", date = today(vm).date, hasDone = true))
        }
        // A reboot re-arms the future reminder and the digest at its time.
        deliver(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName)) { dailyAlarm() != null && alarmOf(future.id) != null }
        // The trigger time is read through a Calendar in the default time zone, to check the hour
        // and minute.
        val firstDigest = Calendar.getInstance().apply { timeInMillis = dailyAlarm()!!.triggerAtTime }
        assertEquals(7, firstDigest.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, firstDigest.get(Calendar.MINUTE))

        // In the background, the digest is posted as a notification.
        foreground(false)
        val digest = shadowOf(dailyAlarm()!!.operation).savedIntent
        // The alarm that fired is gone; the receiver arms the next one.
        TodoReminderScheduler.cancelDailyTodo(app)
        assertEquals(null, dailyAlarm())
        val spoken = CopyOnWriteArrayList<Any>()
        val collecting = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) { ProactiveAgent.eventChannel.collect { spoken += it } }
        deliver(digest) { notifications.allNotifications.isNotEmpty() && dailyAlarm() != null && spoken.isNotEmpty() }
        collecting.cancel()
        // single() requires that the digest posted exactly one notification.
        val text = shadowOf(notifications.allNotifications.single()).contentText.toString()
        // The text is passed as the failure message, so a mismatch shows what was posted.
        assertTrue(text, text.contains("Buy bread") && text.contains("Water plants") && !text.contains("Done already"))
        // The same digest is spoken (ProactiveAgent's daily event).
        assertEquals(ProactiveReminderEvent(null, text, ReminderType.TODO_DAILY), spoken.single())
    }

    @Test
    fun todosAreKeptPerAccountAndTheSignedOutAccountHasItsOwn() {
        signIn("13800170005", "12:34:56:78:17:05")
        val vm = start()
        val day = today(vm)
        vm.selectDay(day)
        runBlocking { addTodoJob(vm, day, "Ann's todo") }
        waitUntil("Ann's todo") { vm.uiState.value.todos.map { it.content } == listOf("Ann's todo") }

        UserManager.instance!!.logout()
        runBlocking { addTodoJob(vm, day, "Guest todo") }
        waitUntil("the signed-out list") { vm.uiState.value.todos.map { it.content } == listOf("Guest todo") }

        // Signing in with the same phone returns to the same account and its store.
        signIn("13800170005", "12:34:56:78:17:05")
        // The selected day is not reloaded by itself after sign-in, so it is refreshed here.
        vm.refreshSelectedDay()
        waitUntil("Ann's list again") { vm.uiState.value.todos.map { it.content } == listOf("Ann's todo") }
        assertFalse(runBlocking { TodoStore.get(app).getAll() }.any { it.content == "Guest todo" })
    }

    @Test
    fun todosSavedAtTheSameTimeAreAllKept() {
        signIn("13800170009", "12:34:56:78:17:09")
        val store = TodoStore.get(app)
        // Twenty inserts run at once on IO. A count of 20 shows that no concurrent write overwrote
        // another.
        runBlocking(Dispatchers.IO) { (1..20).map { async { store.insertData(Todo(content = "Todo $it")) } }.awaitAll() }
        assertEquals(20, runBlocking { store.getAll() }.size)
    }

    /** Code 601: the server keeps its own (newer) reminder, and that copy replaces the local one. */
    @Test
    fun anOlderUploadWithAnotherReminderGetsTheServersCopy() {
        val user = signIn("13800170006", "12:34:56:78:17:06")
        start()
        val store = TodoStore.get(app)
        // Two hours ahead; this first upload becomes the server's copy.
        val at = System.currentTimeMillis() + 7_200_000L
        val todo = runBlocking { store.insertData(Todo(content = "Dentist", reminderAtMillis = at)) }
        runBlocking { HistorySyncRepository.uploadTodo(todo) }
        val stale = todo.copy(reminderAtMillis = at - 600_000L, updatedAt = todo.updatedAt - 1)
        val kept = runBlocking { HistorySyncRepository.uploadTodo(stale) }
        // uploadTodo returns the server's copy, which keeps the later reminder at.
        assertEquals(at, kept!!.reminderAtMillis)
        assertEquals(at, TodoStandIn.todos(user).single().reminderAt)
        // The local store is overwritten with the server's copy as well.
        assertEquals(at, runBlocking { store.getAll() }.single().reminderAtMillis)
    }
}
