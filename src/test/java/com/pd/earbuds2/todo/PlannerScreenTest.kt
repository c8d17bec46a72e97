package com.pd.earbuds2.todo

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.audio.TodoComposables
import app.device.UserManager
import app.dispatch2.CalendarViewModel
import app.duplex.AgentType
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.click
import com.pd.earbuds2.composeRoot
import com.pd.earbuds2.layoutRoot
import com.pd.earbuds2.nodes
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.tag
import com.pd.earbuds2.text
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.data.UserPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowToast
import standin.EarbudStandIn
import standin.StandInServer
import standin.TodoStandIn
import java.util.Calendar

/**
 * The week planner on its screen (the `tasks` route from the LINGCE drawer card's tasks row), from the
 * start: a todo typed and sent shows on its day and in the list and is uploaded, and its reminder set in the
 * reminder dialog arms its alarm (where exact alarms are not allowed, after the dialog's notice and their settings);
 * a todo ticked, renamed and deleted through its actions dialog.
 */
@RunWith(AppTestRunner::class)
class PlannerScreenTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val launched = mutableListOf<ActivityController<*>>()

    @After
    fun destroyActivities() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Signed in at the stand-in with an earbud online and the LINGCE assistant, the planner open from the drawer. */
    private fun openPlanner(phone: String, mac: String): Pair<Int, MainActivity> {
        val user = runBlocking {
            StandInServer.start()
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
            ApiClient.apiService.sendSms(SmsSendRequest(phone))
            val login = ApiClient.apiService.login(LoginRequest(phone, StandInServer.lastSmsCode(phone)!!, "test-device")).data!!
            UserManager.instance!!.saveLogin(login.phone, "", login.access_token, login.userId)
            com.pd.earbuds2.offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
            val earbud = EarbudStandIn(mac, "PD88-A21", "111135150001", "SN0001", "PD88-A21", "PD", "PD Tech").powerOn()
            BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
            login.userId
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        launched += controller
        val activity = controller.get()
        waitUntil("home") { "home" in tags() }
        press("home_menu")
        waitUntil("the drawer's tasks row") { "drawer_card_tasks" in texts() }
        press("drawer_card_tasks")
        waitUntil("the planner") { "tasks" in tags() && "planner_title" in texts() }
        return user to activity
    }

    private fun waitUntil(what: String, condition: () -> Boolean) = pumpUntil(30, 16, 20, what) { runCatching(condition).getOrDefault(false) }

    /** Every window's compose root (the activity's and the dialogs'), laid out. */
    private fun roots(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>().filter { composeRoot(it) != null }.map { layoutRoot(it) }
    }

    private fun nodes() = roots().flatMap { nodes(it) }
    private fun tags() = nodes().mapNotNull { it.tag() }
    private fun texts() = nodes().mapNotNull { it.text() }

    /** Clicks the node showing, tagged or described [text] (the last such), or the nearest clickable node above it. */
    private fun press(text: String) {
        click(nodes().reversed(), text, described = true)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
    }

    /** The add button's label for the selected [day] (its month and day are the label's values; with none, 1 and 0). */
    private fun addFor(day: Calendar?) = "planner_add_for_day ${(day?.get(Calendar.MONTH) ?: 0) + 1} ${day?.get(Calendar.DAY_OF_MONTH) ?: 0}"

    /** Clicks the [index]th button on screen (0: the top bar's back, 1 and 2: the week's arrows). */
    private fun pressButton(index: Int) {
        nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }[index].config[SemanticsActions.OnClick].action!!()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
    }

    /** Types [text] into the editable field [which] (0: the planner's input). */
    private fun type(text: String, which: Int = 0) {
        nodes().filter { SemanticsActions.SetText in it.config }[which].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun alarmOf(todoId: String) = alarms.scheduledAlarms.firstOrNull {
        shadowOf(it.operation).savedIntent.getStringExtra(TodoReminderReceiver.EXTRA_ID) == todoId
    }

    @Test
    fun aTodoSentOnScreenShowsOnItsDayAndInTheListIsUploadedAndItsReminderArmsItsAlarm() {
        val (user, activity) = openPlanner("13800170101", "12:34:56:78:17:65")
        val vm = ViewModelProvider(activity)[CalendarViewModel::class.java]
        // A day of next week (the week's next arrow, then the day's cell), whose 09:00 is ahead.
        pressButton(2)
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7) }
        waitUntil("next week") { vm.uiState.value.days.any { it.date == CalendarViewModel.formatDate(day) } }
        press(day.get(Calendar.DAY_OF_MONTH).toString())
        waitUntil("the day selected") { vm.uiState.value.selected?.date == CalendarViewModel.formatDate(day) }

        // An empty input is refused with its toast.
        press(addFor(day))
        assertEquals("planner_input_empty", ShadowToast.getTextOfLatestToast())
        assertTrue(vm.uiState.value.todos.isEmpty())
        type("Call Ann")
        press(addFor(day))
        waitUntil("the todo in the list") { "Call Ann" in texts() }
        val date = CalendarViewModel.formatDate(day)
        assertTrue(vm.uiState.value.days.single { it.date == date }.hasTasks)
        waitUntil("the upload") { TodoStandIn.todos(user).singleOrNull()?.content == "Call Ann" }

        // Its reminder: the actions dialog's reminder button, the same-day preset, the dialog's confirm.
        press("Call Ann")
        waitUntil("the actions dialog") { "todo_actions_title" in texts() }
        press("todo_action_reminder")
        waitUntil("the reminder dialog") { "todo_reminder_title" in texts() }
        // The days-before chips each show their count.
        assertTrue(texts().toString(), texts().containsAll(listOf(1, 2, 3, 7).map { "reminder_days_before $it" }))
        press("reminder_same_day")
        press("button_label_11")
        val todo = vm.uiState.value.todos.single()
        val nine = (day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        waitUntil("the alarm") { alarmOf(todo.id)?.triggerAtTime == nine.timeInMillis }
        waitUntil("the reminder on the list") { texts().any { it.startsWith(TodoComposables.formatReminderTime(nine.timeInMillis)) } }
        waitUntil("the reminder uploaded") { TodoStandIn.todos(user).single().reminderAt == nine.timeInMillis }
    }

    @Test
    fun whereExactAlarmsAreNotAllowedTheReminderDialogShowsItsNoticeAndOpensTheirSettings() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val (_, activity) = openPlanner("13800170103", "12:34:56:78:17:67")
        val vm = ViewModelProvider(activity)[CalendarViewModel::class.java]
        pressButton(2)
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7) }
        waitUntil("next week") { vm.uiState.value.days.any { it.date == CalendarViewModel.formatDate(day) } }
        press(day.get(Calendar.DAY_OF_MONTH).toString())
        type("Call Ann")
        press(addFor(day))
        waitUntil("the todo in the list") { "Call Ann" in texts() }
        press("Call Ann")
        waitUntil("the actions dialog") { "todo_actions_title" in texts() }
        press("todo_action_reminder")
        waitUntil("the reminder dialog") { "todo_reminder_title" in texts() }
        // The repeat switch turned on: the exact-alarm notice.
        nodes().last { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!()
        waitUntil("the notice") { "todo_exact_alarm_title" in texts() }
        press("todo_exact_alarm_close")
        press("reminder_same_day")
        // Without the notification permission the confirm asks for it; refused, its toast shows.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        press("button_label_11")
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("reminder_notification_denied", ShadowToast.getTextOfLatestToast())
        // The exact-alarm settings open, and the (inexact) repeating alarm is armed all the same.
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(activity).nextStartedActivity.action)
        val todo = vm.uiState.value.todos.single()
        waitUntil("the alarm") { alarmOf(todo.id) != null && vm.uiState.value.todos.single().reminderRepeat }
    }

    @Test
    fun aTodoTickedRenamedAndDeletedOnScreenChangesAtTheServerAndItsAlarmGoes() {
        val (user, activity) = openPlanner("13800170102", "12:34:56:78:17:66")
        val vm = ViewModelProvider(activity)[CalendarViewModel::class.java]
        type("Call Ann")
        press(addFor(null))
        waitUntil("the upload") { TodoStandIn.todos(user).singleOrNull()?.content == "Call Ann" }
        // Its reminder, as the reminder dialog saves it.
        val at = System.currentTimeMillis() + 3_600_000L
        val added = runBlocking { TodoStore.get(app).updateData(vm.uiState.value.todos.single().copy(reminderAtMillis = at)) }
        TodoReminderScheduler.schedule(app, added)
        waitUntil("the reminder on the list") { vm.uiState.value.todos.single().reminderAtMillis == at }

        press("Call Ann")
        waitUntil("the actions dialog") { "todo_actions_title" in texts() }
        type("Call Ann back", 1)
        press("todo_action_save")
        waitUntil("the renamed todo") { "Call Ann back" in texts() && TodoStandIn.todos(user).single().content == "Call Ann back" }

        val checkbox = { nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
        checkbox().config[SemanticsActions.OnClick].action!!()
        waitUntil("the ticked todo") { vm.uiState.value.todos.single().hasDone && TodoStandIn.todos(user).single().done }
        assertEquals(null, alarmOf(added.id))
        checkbox().config[SemanticsActions.OnClick].action!!()
        waitUntil("the reminder armed again") { alarmOf(added.id) != null && !TodoStandIn.todos(user).single().done }

        press("Call Ann back")
        waitUntil("the actions dialog") { "todo_action_delete" in texts() }
        press("todo_action_delete")
        waitUntil("the delete's confirmation") { "todo_delete_confirm_text" in texts() }
        press("todo_delete_ok")
        waitUntil("the deleted todo") { "planner_empty_title" in texts() && TodoStandIn.todos(user).isEmpty() }
        assertEquals(null, alarmOf(added.id))
        assertTrue(vm.uiState.value.days.none { it.hasTasks })
    }
}
