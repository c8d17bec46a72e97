/*
 * Drives the app end to end under Robolectric. Each test saves a login, connects a powered-on
 * EarbudStandIn, launches MainActivity and waits for the home route. It then presses tagged
 * Compose nodes and checks routes, texts, saved UserPreferences, scheduled alarms, toasts and
 * dialogs. The helpers build on one another: home launches and waits, settingsPage opens the
 * drawer's settings row, aboutPage opens about with OtaStandIn cleared, and downloading goes on to
 * a half-received update. Launched controllers are kept so the @After hook can tear them down and
 * reset the preferences the tests change.
 */
package com.pd.earbuds2.settings

import android.Manifest
import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.device.UserManager
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.click
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.screen
import com.pd.earbuds2.tag
import com.pd.earbuds2.text
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.data.UserPreferences
import androidx.lifecycle.ViewModelProvider
import app.voicechat.VoiceChatViewModel
import com.pd.earbuds2.todo.TodoReminderScheduler
import com.pd.earbuds2.offMain
import app.duplex.AgentType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.DownloadStandIn
import standin.EarbudStandIn
import standin.OtaStandIn
import standin.StandInServer

/**
 * The settings page's jobs as the app shows them, from the start (signed in, an earbud bound and
 * online) through the drawer's settings row; and the agents page that home's agents shortcut opens.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class SettingsPagesTest {
    /**
     * The application that the shadows act on: permissions, started activities, system services
     * and preferences all go through it.
     */
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()
    /**
     * home adds every controller it builds here, so that destroyActivities can tear each one down.
     */
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    // The app's DataStore outlives a test in Robolectric's shared sandbox: what these tests set goes back to the defaults.
    @After
    fun destroyActivities() {
        // runCatching keeps one failing teardown from skipping the activities after it.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        // Writes back the assistant kind and the three switches the tests turn on, so the next
        // test starts from LINGXI with all of them off.
        offMain { UserPreferences(app).apply { setAssistantKind(AgentType.LINGXI); setNotifyTodayTodo(false); setNotifyAlarm(false); setInterruptEnabled(false) } }
        // Ten rounds of idling with 50 ms sleeps, about half a second in all, let work begun by
        // the destroyed activities post its results and have them drained before the next test.
        repeat(10) {
            idle()
            Thread.sleep(50)
        }
    }

    /**
     * Texts of the screen's nodes, skipping those without one; the assertions match resource keys
     * and formatted values such as a picked time against it.
     */
    private fun texts(view: View) = screen(view).mapNotNull { it.text() }

    /**
     * The first tag found is taken as the route, so the assertions rely on a page's route tag
     * coming before any other tag on screen.
     */
    private fun route(view: View) = screen(view).firstNotNullOfOrNull { it.tag() }

    private fun has(view: View, tag: String) = screen(view).any { it.tag() == tag }

    /** Clicks the node tagged or showing [key], or the nearest clickable node above it. */
    private fun press(view: View, key: String) {
        click(screen(view), key)
        settle()
    }

    /**
     * Runs every task now due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Advances the main looper in 40 steps of 16 ms, 640 ms in all, so frame-timed work such as
     * navigation finishes before the next read.
     */
    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /**
     * Polls done through pumpUntil, then idles once more so tasks posted by the last step also
     * run.
     */
    private fun waitFor(done: () -> Boolean) {
        pumpUntil(10, 20, 20, done = done)
        idle()
    }

    /**
     * Throws when no dialog has been shown, so callers first wait for getLatestDialog to be
     * non-null.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Signs in, binds an online earbud ([mac]), starts the app and opens the settings page from the drawer. */
    private fun settingsPage(mac: String, cmei: String = "111135130001"): MainActivity = home(mac, cmei).also {
        press(it.window.decorView, "drawer_settings")
        // The settings page reached from the drawer carries the profile route.
        assertEquals("profile", route(it.window.decorView))
    }

    /** Signs in, binds an online earbud ([mac]; its [cmei] picks the assistant kind) and starts the app, which goes home. */
    private fun home(mac: String, cmei: String = "111135130001"): MainActivity {
        StandInServer.start()
        // Grants the audio, location, Bluetooth and notification permissions before launch, so the
        // flows under test run with them already held.
        shadowOf(app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        // The saved login makes the app start signed in; the name saved here later serves as the
        // key of the profile row.
        UserManager.instance!!.saveLogin("13800138000", "Ann", "token-1", 7)
        val earbud = EarbudStandIn(mac, "PD88-A21", cmei, "SN0001", "PD88-A21", "PD", "PD Tech").powerOn()
        // Connected before the activity is built, so the earbud is already online when home shows.
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        idle()
        // setup takes the activity through create, start and resume; its controller is recorded
        // for teardown.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        val view = activity.window.decorView
        waitFor { route(view) == "home" }
        return activity
    }

    @Test
    fun theAgentsPageListsThePresetsAndPickingOneGoesHomeWithIt() {
        // Picking a preset both returns home and sets promptFlow, so the wait checks the two
        // together.
        val activity = home("12:34:56:78:9A:E9")
        val view = activity.window.decorView
        press(view, "home_agents")
        assertEquals("agents", route(view))
        assertTrue(texts(view).containsAll(listOf("agent_travel_planner_name", "agent_time_healer_name")))
        press(view, "agent_time_healer")
        // Taken from the activity's store, so this is the instance the activity already holds if
        // it made one.
        val voice = ViewModelProvider(activity)[VoiceChatViewModel::class.java]
        waitFor { route(view) == "home" && voice.promptFlow.value == "time_healer" }
        assertEquals("home", route(view))
        assertEquals("time_healer", voice.promptFlow.value)
    }

    /**
     * Sends back through the activity's dispatcher, as the system back key would, then settles.
     */
    private fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    @Test
    fun theSettingsPageOpensEachOfItsRoutesAndBackReturnsTheTermsPagesShowTheirText() {
        // Stored before the page opens, so the app starts with the LINGCE kind.
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGCE) }
        val activity = settingsPage("12:34:56:78:9A:E1", "111135150010")
        val view = activity.window.decorView
        // Each pair is a row key and the route it opens; back must return to profile after each
        // one.
        for ((row, route) in listOf("settings_proactive_notifications" to "proactive_notifications",
            "settings_wakeup_settings" to "wakeup_settings", "settings_about" to "about", "Ann" to "profile_edit")) {
            press(view, row)
            assertEquals(route, route(view))
            back(activity)
            assertEquals("profile", route(view))
        }
        press(view, "settings_about")
        // A terms row's route is its key without the prefix: about_service_terms opens
        // service_terms, and page_back returns to about.
        for ((row, text) in listOf("about_service_terms" to "service_terms_text", "about_privacy_terms" to "privacy_terms_text")) {
            press(view, row)
            assertEquals(row.removePrefix("about_"), route(view))
            assertTrue(texts(view).contains(text))
            press(view, "page_back")
            assertEquals("about", route(view))
        }
    }

    private fun dailyAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.action == TodoReminderScheduler.ACTION_DAILY_TODO }

    @Test
    fun proactiveNotificationsSaveTheTodayTodoTimeAndAlarmArmingOrCancellingTheDailyAlarm() {
        val prefs = UserPreferences(app)
        offMain { prefs.setAssistantKind(AgentType.LINGCE) }
        val view = settingsPage("12:34:56:78:9A:E2", "111135150020").window.decorView
        press(view, "settings_proactive_notifications")
        assertTrue(texts(view).containsAll(listOf("notify_today_todo_title", "notify_alarm_title")))
        // The switch is off after the reset, so no time row shows yet.
        assertTrue(!has(view, "time_picker_row"))

        // On shows the time row; the picked time saves the switch and the time and arms the alarm.
        press(view, "notify_today_todo_title")
        // Switching it on shows the row but arms nothing until a time is confirmed.
        assertTrue(has(view, "time_picker_row"))
        assertTrue(dailyAlarms().isEmpty())
        press(view, "time_picker_row")
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(7, 30) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The alarm is set only after the picked time is handled, so this wait also covers the
        // saves.
        waitFor { dailyAlarms().isNotEmpty() }
        // Reads the current value of each preference flow; 7 and 30 are the hour and minute set on
        // the picker.
        assertEquals(listOf(true, 7, 30), runBlocking { listOf(prefs.notifyTodayTodo.first(), prefs.dailyReminderHour.first(), prefs.dailyReminderMinute.first()) })
        assertEquals(1, dailyAlarms().size)
        // The row shows each field padded to two digits: 7 and 30 read 07:30.
        assertTrue(texts(view).contains("07:30"))

        // Off saves it off, cancels the alarm and hides the time row.
        press(view, "notify_today_todo_title")
        // Cancelling the alarm and hiding the row may land on different looper turns, so the wait
        // checks both.
        waitFor { dailyAlarms().isEmpty() && !has(view, "time_picker_row") }
        assertTrue(dailyAlarms().isEmpty())
        assertEquals(false, runBlocking { prefs.notifyTodayTodo.first() })
        assertTrue(!has(view, "time_picker_row"))

        press(view, "notify_alarm_title")
        // The alarm switch only saves its value; no alarm is checked for it.
        waitFor { runBlocking { prefs.notifyAlarm.first() } }
        assertEquals(true, runBlocking { prefs.notifyAlarm.first() })
    }

    @Test
    fun wakeUpSettingsShowTheInterruptChoiceSaveAChangeAndTheGestureRowShowsItsToast() {
        val prefs = UserPreferences(app)
        offMain { prefs.setAssistantKind(AgentType.LINGCE) }
        val view = settingsPage("12:34:56:78:9A:E3", "111135150030").window.decorView
        press(view, "settings_wakeup_settings")
        fun shownOn() = screen(view).single { it.tag() == "wakeup_interrupt" }
            .config[SemanticsProperties.ToggleableState] == androidx.compose.ui.state.ToggleableState.On
        // The switch reflects interruptEnabled, which is false after the reset.
        assertTrue(!shownOn())

        press(view, "wakeup_interrupt")
        waitFor { runBlocking { prefs.interruptEnabled.first() } && shownOn() }
        assertTrue(runBlocking { prefs.interruptEnabled.first() })
        assertTrue(shownOn())

        press(view, "wakeup_gesture")
        // The gesture row only shows this toast; its text is matched literally.
        assertEquals("\u540e\u7eed\u5347\u7ea7\u652f\u6301\uff0c\u656c\u8bf7\u671f\u5f85", ShadowToast.getTextOfLatestToast())
    }

    private fun aboutPage(mac: String): View {
        // Clears what OtaStandIn has published and recorded, so a version from an earlier test
        // does not answer this check.
        OtaStandIn.clear()
        val view = settingsPage(mac).window.decorView
        press(view, "settings_about")
        assertEquals("about", route(view))
        return view
    }

    @Test
    fun theUpdateCheckSaysLatestUntilANewerVersionIsOutThenShowsItsNotes() {
        val view = aboutPage("12:34:56:78:9A:E4")
        press(view, "about_check_update")
        // With nothing published, the check toasts the already-latest key and opens no dialog.
        waitFor { ShadowToast.getTextOfLatestToast() == "ota_already_latest" }
        assertEquals("ota_already_latest", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        // 1.7 is newer than the installed 1.6, so the check opens a dialog whose text joins the
        // heading key and the notes with a newline.
        OtaStandIn.publish("1.7", ByteArray(64), "faster pairing")
        press(view, "about_check_update")
        waitFor { ShadowDialog.getLatestDialog() != null }
        assertTrue(texts(dialog()).contains("ota_update_heading\nfaster pairing"))
    }

    @Test
    fun anUpdateCheckTheServerFailsShowsTheFailureMessage() {
        val view = aboutPage("12:34:56:78:9A:E7")
        // Made to fail for this one check and restored as soon as the toast shows, before the
        // assertions, so a failing assertion cannot leave it down.
        OtaStandIn.down = true
        press(view, "about_check_update")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        OtaStandIn.down = false
        assertEquals("api_error_generic", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** The about page's update dialog after a check that found [version]; the download started and half received. */
    private fun downloading(mac: String, version: String): Pair<View, Long> {
        val view = aboutPage(mac)
        // A package of 3 * 1024 * 1024 bytes shows as 3.0MB, and half of it as 1.5MB.
        OtaStandIn.publish(version, ByteArray(3 * 1024 * 1024) { it.toByte() }, "notes")
        press(view, "about_check_update")
        waitFor { ShadowDialog.getLatestDialog() != null }
        press(dialog(), "ota_download")
        // DownloadStandIn takes over only after the app has enqueued its request with
        // DownloadManager.
        waitFor { shadowOf(app.getSystemService(android.app.DownloadManager::class.java)).requestCount > 0 }
        val id = DownloadStandIn.start(app)
        // The dialog shows the progress as received / total, here 1.5MB / 3.0MB.
        waitFor { texts(dialog()).contains("1.5MB / 3.0MB") }
        assertTrue(texts(dialog()).contains("1.5MB / 3.0MB"))
        return view to id
    }

    /** The installed app and the downloaded package signed by [installed] and [incoming]. */
    private fun signers(id: Long, installed: Signature, incoming: Signature) {
        val pm = shadowOf(app.packageManager)
        // The installed package's signatures go into its signingInfo.
        pm.getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(installed)) }
        // The path the app asked DownloadManager to save to; the archive info is registered there,
        // so reading that file yields the incoming signer.
        val path = shadowOf(shadowOf(app.getSystemService(android.app.DownloadManager::class.java)).getRequest(id)).destination.path!!
        pm.setPackageArchiveInfo(path, PackageInfo().apply { packageName = app.packageName; signatures = arrayOf(incoming) })
        // Install requests are allowed, so the two install tests differ only in their signers.
        pm.setCanRequestPackageInstalls(true)
        // As on a phone, the public Download folder lies in external storage (FileProvider's external-path).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.io.File(path).parentFile!!.parentFile!!.toPath())
    }

    @Test
    fun aDownloadedUpdateSignedByTheSameKeyIsInstalledAndReported() {
        val (_, id) = downloading("12:34:56:78:9A:E5", "1.8")
        // The same bytes on both sides count as the same key.
        signers(id, Signature(byteArrayOf(1, 2, 3)), Signature(byteArrayOf(1, 2, 3)))
        DownloadStandIn.finish(app, id)
        waitFor { OtaStandIn.results().isNotEmpty() }
        // The install is started as an ACTION_VIEW activity with the package-archive MIME type.
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The report carries the installed 1.6, the new 1.8 and result 0; a signer mismatch
        // reports 1 instead.
        assertEquals(OtaStandIn.ResultReport("", "1.6", "1.8", 0, null), OtaStandIn.results().single())
    }

    @Test
    fun aDownloadedUpdateSignedByAnotherKeyIsNotInstalledButReported() {
        val (_, id) = downloading("12:34:56:78:9A:E6", "1.9")
        signers(id, Signature(byteArrayOf(1, 2, 3)), Signature(byteArrayOf(9, 9, 9)))
        DownloadStandIn.finish(app, id)
        waitFor { OtaStandIn.results().isNotEmpty() }
        assertEquals("ota_signature_mismatch", ShadowToast.getTextOfLatestToast())
        // A mismatched package starts no activity at all.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("1.9", OtaStandIn.results().single().newVersion)
        assertEquals(1, OtaStandIn.results().single().result)
    }
}
