package com.pd.earbuds2

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyKey
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import app.device.BluetoothBridge
import app.device.UserManager
import com.pd.earbuds2.ui.voice.VoiceChatForegroundService
import standin.EarbudStandIn
import standin.StandInServer
import androidx.test.core.app.ApplicationProvider
import com.pd.earbuds2.bluetooth.BluetoothManager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import resume.ResumeHooks

/**
 * MainActivity as the app starts it: cold-start routing, the first-start permission request,
 * pause/resume, and the device-list observer taking an earbud offline.
 */
@RunWith(AppTestRunner::class)
class MainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()
    private val named = listOf(
        Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
        Manifest.permission.POST_NOTIFICATIONS,
    )

    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    // Launched with the stand-in server up, as the start command does, and past the splash (at
    // least 800 ms of real time), once a route shows.
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).also { StandInServer.start() }.setup().also {
        launched += it
        val until = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (screen(it.get().window.decorView).none { n -> n.tag() != null } && System.currentTimeMillis() < until)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The activities end with the test, and the work their view models started settles within it
    // (work resuming on the main thread after the test would run in the next one).
    @org.junit.After
    fun destroyActivities() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    // The auto-reconnect loop's passes waiting in the main thread's queue.
    private fun reconnectPasses(): Int {
        val next = android.os.Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        val head = android.os.MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }.get(Looper.getMainLooper().queue)
        return generateSequence(head as android.os.Message?) { next.get(it) as android.os.Message? }
            .count { (it.callback as? com.pd.earbuds2.bluetooth.BluetoothActionTask)?.kind == 1 }
    }

    // The route on show: each destination without its own screen yet is a box tagged with its route.
    private fun route(activity: android.app.Activity) = screen(activity.window.decorView).firstNotNullOf { it.tag() }

    @Test
    fun coldStartGoesFromSplashToLoginThenDeviceConnectThenHome() {
        shadowOf(app).grantPermissions(*named.toTypedArray())
        UserManager.instance!!.logout()
        assertEquals("login", route(launch().get()))

        UserManager.instance!!.saveLogin("13800138000", "Ann", "token-1", 7)
        assertEquals("device_connect", route(launch().get()))

        val mac = "12:34:56:78:9A:C1"
        val earbud = EarbudStandIn(mac, "PD88-A21", "111135130001", "SN0001", "PD88-A21", "PD", "PD Tech").powerOn()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("home", route(launch().get()))
    }

    /**
     * Runs [action] of the node showing [text] in [view]'s window, or of the nearest node above it
     * that has one (the drawer's rows show their string names; a button's label sits in its button).
     */
    private fun press(
        view: View,
        text: String,
        action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick,
    ) {
        click(screen(view), text, action = action)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun drawerRowsOpenTheirRoutesAndBackReturnsHome() {
        signedInWithEarbud("12:34:56:78:9A:C3")
        val activity = launch().get()
        assertEquals("home", route(activity))

        press(activity.window.decorView, "drawer_devices")
        assertEquals("devices", route(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals("home", route(activity))
        // Back home from a page the drawer opened, the drawer opens again; leaving home closes it.
        assertTrue(drawerShown(activity))
        press(activity.window.decorView, "drawer_settings")
        settle()
        assertEquals("profile", route(activity))
        assertFalse(drawerShown(activity))
        // The settings page's profile row (the nickname) leads on to the profile edit page, and back returns to it.
        press(activity.window.decorView, "Ann")
        assertEquals("profile_edit", route(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("profile", route(activity))
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theDevicesPageListsTheConnectedEarbudWithItsBatteryAndBackReturnsHome() {
        val earbud = signedInWithEarbud("12:34:56:78:9A:C4")
        // 255 is the earbud's "no reading", so the right earbud's level is the one shown.
        earbud.notifyBattery(255, 80, 50, 0, 3)
        shadowOf(Looper.getMainLooper()).idle()
        val activity = launch().get()
        assertEquals("home", route(activity))

        press(activity.window.decorView, "drawer_devices")
        settle()
        assertEquals("devices", route(activity))
        // The page's own texts (the drawer, closed, shows the earbud too).
        val page = tagged(activity, "devices")
        val texts = nodes(page).mapNotNull { it.text() }
        assertTrue(texts.toString(), "PD88-A21" in texts)
        assertTrue(texts.toString(), "devices_battery_label 80%" in texts)

        tagged(activity, "devices_back").config[SemanticsActions.OnClick].action!!()
        settle()
        assertEquals("home", route(activity))
    }

    /** Signed in, all named permissions granted, and a stand-in earbud at [mac] connected. */
    private fun signedInWithEarbud(mac: String): EarbudStandIn {
        shadowOf(app).grantPermissions(*named.toTypedArray())
        UserManager.instance!!.saveLogin("13800138000", "Ann", "token-1", 7)
        val earbud = EarbudStandIn(mac, "PD88-A21", "111135130001", "SN0001", "PD88-A21", "PD", "PD Tech").powerOn()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        shadowOf(Looper.getMainLooper()).idle()
        return earbud
    }

    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }

    private fun drawerShown(activity: android.app.Activity) =
        nodes(activity)
            .first { it.text() == "drawer_devices" }
            .boundsInWindow.right > 0f

    private fun tagged(activity: android.app.Activity, tag: String) =
        screen(activity.window.decorView)
            .first { it.tag() == tag }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun homeShowsTheEarbudItsMenuOpensTheDrawerAndAShortcutItsRoute() {
        signedInWithEarbud("12:34:56:78:9A:C4")
        val activity = launch().get()
        assertEquals("home", route(activity))
        assertTrue(nodes(tagged(activity, "home")).any { it.text() == "PD88-A21" })

        assertFalse(drawerShown(activity))
        tagged(activity, "home_menu").config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(drawerShown(activity))

        press(activity.window.decorView, "home_lingxi_translate")
        settle()
        assertEquals("lingxi_translate", route(activity))
    }

    // A phone-sized screen: Robolectric's default 320x470 dp leaves the drawer's list no height.
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun aLongPressedSessionIsDeletedOnlyOnceTheDialogConfirms() {
        shadowOf(app).grantPermissions(*named.toTypedArray())
        UserManager.instance!!.saveLogin("13800138000", "Ann", "token-1", 7)
        val repo = com.pd.earbuds2.data.ConversationRepository.getInstance(app)
        val session = kotlinx.coroutines.runBlocking {
            repo.createSession("lingxi", listOf(com.pd.earbuds2.ui.voice.ChatMessage(true, "Plan my week")))!!
        }
        val activity = launch().get()
        fun stored() = kotlinx.coroutines.runBlocking { repo.getAll("lingxi").map { it.id } }
        fun shown() = screen(activity.window.decorView)
            .any { it.text() == session.title }
        // The drawer's list comes from the chat store off the main thread.
        var until = System.currentTimeMillis() + 5_000
        while (!shown() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            composeRoot(activity.window.decorView)!!.measureAndLayoutForTest()
            Thread.sleep(20)
        }

        press(activity.window.decorView, session.title, SemanticsActions.OnLongClick)
        press(ShadowDialog.getLatestDialog().window!!.decorView, "dialog_dismiss")
        assertEquals(listOf(session.id), stored())

        press(activity.window.decorView, session.title, SemanticsActions.OnLongClick)
        press(ShadowDialog.getLatestDialog().window!!.decorView, "dialog_confirm")
        until = System.currentTimeMillis() + 5_000
        while (stored().isNotEmpty() && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun withoutABoundEarbudTheGateSendsOtherRoutesToDeviceConnect() {
        shadowOf(app).grantPermissions(*named.toTypedArray())
        UserManager.instance!!.saveLogin("13800138000", "Ann", "token-1", 7)
        val activity = launch().get()
        assertEquals("device_connect", route(activity))

        press(activity.window.decorView, "drawer_settings")
        assertEquals("device_connect", route(activity))
    }

    @Test
    fun firstStartAsksForTheNamedPermissionsOnlyWhileSomeAreMissing() {
        val asked = shadowOf(launch().get()).lastRequestedPermission
        assertEquals(named, asked.requestedPermissions.toList())

        shadowOf(app).grantPermissions(*named.toTypedArray())
        assertNull(shadowOf(launch().get()).lastRequestedPermission)
    }

    @Test
    fun pauseTurnsAutoReconnectOffAndResumeTurnsItOnAndRunsThePendingAction() {
        var runs = 0
        ResumeHooks.pendingAction = { runs++ }
        val controller = launch()
        assertEquals(1, runs)
        controller.pause()
        assertFalse(BluetoothManager2.autoReconnectEnabled)
        controller.resume()
        assertTrue(BluetoothManager2.autoReconnectEnabled)
        assertEquals(2, runs)
        // The paused loop's pass, still queued, is not left beside the resumed one.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, reconnectPasses())
        ResumeHooks.pendingAction = null
    }

    @Test
    fun anEarbudGoingAwayIsMarkedOfflineAndStopsTheVoiceService() {
        shadowOf(app).grantPermissions(*named.toTypedArray())
        launch()
        val mac = "12:34:56:78:9A:C2"
        val earbud = EarbudStandIn(mac, "PD88-A21", "111135130001", "SN0001", "PD88-A21", "PD", "PD Tech").powerOn()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, BluetoothBridge.findDevice(mac)!!.connectionStatus)
        val started = shadowOf(app).nextStartedService
        assertEquals(VoiceChatForegroundService::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("mode", 0))

        earbud.disconnectGatt()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, BluetoothBridge.findDevice(mac)!!.connectionStatus)
        assertEquals(VoiceChatForegroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
