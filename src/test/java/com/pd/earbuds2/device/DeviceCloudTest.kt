package com.pd.earbuds2.device

import android.Manifest
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.device.BluetoothBridge
import app.device.DeviceOnlineEvent
import app.device.UserManager
import app.device.ValueHolder
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.nodes
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.screen
import com.pd.earbuds2.tag
import com.pd.earbuds2.text
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.data.UserPreferences
import com.pd.earbuds2.ivs.IvsPreferences
import app.duplex.AgentType
import kotlinx.coroutines.flow.first
import com.pd.earbuds2.offMain
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.junit.After
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.DeviceBindStandIn
import standin.EarbudStandIn
import standin.IvsStandIn
import standin.StandInServer

/**
 * An earbud's life in the cloud, from the start (OralingApp + MainActivity) with the stand-in
 * earbud and server: bound and online on connect, refused when another account has it, offline
 * when it goes away, the IVS heartbeat work, forgotten on the connect screen, bound at sign-in.
 */
@RunWith(AppTestRunner::class)
class DeviceCloudTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun destroy() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /** Signs in through the stand-in server (SMS code, login) and returns the account id. */
    private fun signIn(phone: String): Int = runBlocking {
        StandInServer.start()
        ApiClient.apiService.sendSms(SmsSendRequest(phone))
        val data = ApiClient.apiService.login(LoginRequest(phone, StandInServer.lastSmsCode(phone)!!, "test-device")).data!!
        UserManager.instance!!.saveLogin(data.phone, data.nickName.orEmpty(), data.access_token, data.userId)
        data.userId
    }

    private fun start() {
        shadowOf(app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        StandInServer.start()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Past the splash (at least 800 ms), once a route shows.
        waitFor(20) { route() != null }
    }

    /** Waits in real time (the app's network work runs on its own threads), moving the main looper on. */
    private fun waitFor(seconds: Int = 1, done: () -> Boolean) = pumpUntil(seconds, 16, done = done)

    private fun earbud(mac: String, cmei: String) =
        EarbudStandIn(mac, "PD88-A21", cmei, "SN" + cmei.takeLast(4), "PD88-A21", "PD", "PD Tech").powerOn()

    private fun connect(earbud: EarbudStandIn) {
        BluetoothManager2.connectDeviceDirect(earbud.device, app, earbud.address)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The last DeviceOnlineEvent the app posted. */
    private fun online() = (BluetoothBridge.statusLive.value as? ValueHolder)?.value as? DeviceOnlineEvent

    private fun session(cmei: String) = IvsPreferences.getInstance(app).findSessionByDeviceNo(cmei)

    /** Connects a new earbud from the start and waits for it to be online; returns its IVS session. */
    private fun online(mac: String, cmei: String): Pair<EarbudStandIn, IvsPreferences.StoredSession> {
        start()
        val earbud = earbud(mac, cmei)
        connect(earbud)
        waitFor(10) { online()?.macAddress == mac }
        return earbud to session(cmei)!!
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun aConnectedEarbudIsBoundGoesOnlineAndSaysUp() {
        val userId = signIn("13900000101")
        val cmei = "861234500000101"
        val (_, session) = online("12:34:56:78:9B:01", cmei)

        assertEquals(userId, DeviceBindStandIn.boundUserId(cmei))
        assertEquals("online", DeviceBindStandIn.onlineStatus(cmei))
        assertEquals(session.deviceId, IvsStandIn.deviceIdFor(cmei, session.productId))
        assertTrue(IvsStandIn.reportCount(session.deviceId) >= 1)
        assertEquals(session.deviceId, online()!!.deviceId)
        // The unique 12 h heartbeat work waits for this device.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ivs_heartbeat_${session.deviceId}").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        // Later the presence loop says "ping" (its 90 to 180 s wait on a virtual clock here).
        val beats = DeviceBindStandIn.heartbeatCount(cmei)
        kotlinx.coroutines.test.runTest {
            val loop = launch { DeviceBindRepository.runPresenceLoop(this, DeviceBindRepository.PresenceSession(cmei, null, session.deviceId)) }
            testScheduler.advanceTimeBy(180_001)
            withContext(Dispatchers.Default) { while (DeviceBindStandIn.heartbeatCount(cmei) == beats) delay(20) }
            loop.cancel()
        }
        assertEquals("online", DeviceBindStandIn.onlineStatus(cmei))
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theAssistantKindTheEarbudsIdentityImpliesIsTheOneHomeAndTheDrawerShow() {
        signIn("13900000109")
        offMain { UserPreferences(app).setAssistantKind(AgentType.LINGXI) }
        // Connected before the start, so the app goes home; its CMEI has no LINGXI model's prefix: it implies LINGCE.
        connect(earbud("12:34:56:78:9B:09", "861234500000109"))
        fun statusAsks() = StandInServer.requests().count { it.endsWith("membership/status") }
        val asked = statusAsks()
        start()
        waitFor(10) { route() == "home" && "home_kind_lingce" in texts() }
        assertTrue("home_kind_lingce" in texts())
        assertEquals(AgentType.LINGCE, offMain { UserPreferences(app).assistantKind.first() })
        waitFor(2) { statusAsks() == asked + 1 }
        com.pd.earbuds2.click(screen(), "home_menu")
        waitFor(2) { "drawer_card_second_action" in texts() && statusAsks() == asked + 2 }
        assertTrue("drawer_card_second_action" in texts())
        // The open drawer asked the membership again (the start-up asked it once).
        assertEquals(asked + 2, statusAsks())
    }

    private fun heartbeatWork(deviceId: String) =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("ivs_heartbeat_$deviceId").get()

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun anEarbudThatGoesAwaySaysDownAndItsIvsHeartbeatStops() {
        signIn("13900000103")
        val cmei = "861234500000103"
        val (earbud, session) = online("12:34:56:78:9B:03", cmei)
        assertEquals("online", DeviceBindStandIn.onlineStatus(cmei))

        earbud.disconnectGatt()
        waitFor(5) { DeviceBindStandIn.onlineStatus(cmei) == "offline" }
        assertEquals("offline", DeviceBindStandIn.onlineStatus(cmei))
        assertEquals(WorkInfo.State.CANCELLED, heartbeatWork(session.deviceId).single().state)
        // Offline keeps the IVS session for the next connect.
        assertNotNull(session(cmei))
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theIvsHeartbeatWorkReportsTheDeviceAndWaitsAnotherTwelveHours() {
        signIn("13900000106")
        val (_, session) = online("12:34:56:78:9B:06", "861234500000106")
        val reports = IvsStandIn.reportCount(session.deviceId)
        val info = heartbeatWork(session.deviceId).single()

        // WorkManager's own worker factory builds the enqueued work, which runs now rather than in 12 h.
        val wm = androidx.work.impl.WorkManagerImpl.getInstance(app)
        val spec = runBlocking(kotlinx.coroutines.Dispatchers.IO) { wm.workDatabase.workSpecDao().getWorkSpec(info.id.toString())!! }
        val params = androidx.work.WorkerParameters(
            info.id, spec.input, info.tags, androidx.work.WorkerParameters.RuntimeExtras(), 0, 0,
            wm.configuration.executor, kotlinx.coroutines.Dispatchers.Default, wm.workTaskExecutor,
            wm.configuration.workerFactory, androidx.work.impl.utils.WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            androidx.work.impl.utils.WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor),
        )
        val worker = wm.configuration.workerFactory.createWorkerWithDefaultFallback(app, spec.workerClassName, params)
            as androidx.work.CoroutineWorker
        assertEquals(androidx.work.ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        assertEquals(reports + 1, IvsStandIn.reportCount(session.deviceId))
        assertTrue(IvsPreferences.getInstance(app).readSession(session.deviceId)!!.lastHeartbeatTime > 0)
        val next = heartbeatWork(session.deviceId).single()
        assertEquals(WorkInfo.State.ENQUEUED, next.state)
        assertTrue(next.id != info.id)
    }

    private fun screen(view: android.view.View = controller!!.get().window.decorView) = com.pd.earbuds2.screen(view)

    private fun texts() = screen().mapNotNull { it.text() }

    private fun route() = screen().firstNotNullOfOrNull { it.tag() }

    /** Clicks the node showing [text], or the nearest node above it that is clickable. */
    private fun click(text: String, view: android.view.View = controller!!.get().window.decorView) {
        com.pd.earbuds2.click(screen(view), text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Binds [cmei] to the account of [phone] through the app's repository, as that account's app did. */
    private fun boundElsewhere(phone: String, mac: String, cmei: String): Int {
        val owner = signIn(phone)
        DeviceBindRepository.init(app)
        assertTrue(runBlocking { DeviceBindRepository.bind(mac, "PD88-A21", cmei, "PD88-A21") }.isSuccess)
        return owner
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun anEarbudBoundToAnotherAccountIsRefusedWithTheServersMessage() {
        val cmei = "861234500000102"
        val mac = "12:34:56:78:9B:02"
        val owner = boundElsewhere("13900000112", mac, cmei)
        signIn("13900000102")
        start()
        connect(earbud(mac, cmei))
        waitFor(10) { ShadowToast.getTextOfLatestToast() != null }

        // The server's "device bound to another account", as the app words it.
        assertEquals("该设备已绑定其他账号", ShadowToast.getTextOfLatestToast())
        assertEquals(owner, DeviceBindStandIn.boundUserId(cmei))
        assertEquals(null, session(cmei))
        assertTrue(online()?.macAddress != mac)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun forgettingTheEarbudOnTheConnectScreenUnbindsItAndDropsItsSession() {
        signIn("13900000104")
        val cmei = "861234500000104"
        val mac = "12:34:56:78:9B:04"
        val (earbud, _) = online(mac, cmei)
        // Out of reach, the earbud is listed as bound on the connect screen of the next start.
        earbud.disconnectGatt()
        waitFor(2) { DeviceBindStandIn.onlineStatus(cmei) == "offline" }
        controller!!.pause().stop().destroy()
        start()
        assertEquals("device_connect", route())
        assertTrue("device_bound_title" in texts())

        click("device_unbind")
        click("dialog_confirm", org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
        waitFor(5) { DeviceBindStandIn.boundUserId(cmei) == null }

        assertEquals(null, DeviceBindStandIn.boundUserId(cmei))
        assertEquals(null, session(cmei))
        assertEquals(null, DeviceBindRepository.cmeiForMac(mac))
        assertEquals(mac, ((BluetoothBridge.removalEvents.value as ValueHolder).value as app.device.DeviceRemovedEvent).macAddress)
        assertFalse("device_bound_title" in texts())
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun signingInBringsTheAccountsDevicesAndBindsTheConnectedEarbud() {
        val userId = boundElsewhere("13900000105", "12:34:56:78:9B:15", "861234500000115")
        UserManager.instance!!.logout()
        DeviceBindRepository.onLogout()
        start()
        assertEquals("login", route())
        val cmei = "861234500000105"
        connect(earbud("12:34:56:78:9B:05", cmei))
        // A second earbud answers no CMEI.
        connect(earbud("12:34:56:78:9B:25", ""))
        waitFor(2) { ShadowLog.getLogsForTag("BtDeviceManager").any { "请先登录" in it.msg } }
        // Nobody is signed in: the earbud is not bound, with the code's sign-in message.
        assertEquals(null, DeviceBindStandIn.boundUserId(cmei))
        assertTrue(ShadowLog.getLogsForTag("BtDeviceManager").any { "请先登录" in it.msg })

        fun tagged(tag: String) = screen().single { it.tag() == tag }
        fun act(tag: String) = nodes(tagged(tag)).firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }()
        nodes(tagged("login_phone")).firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText)?.action }(AnnotatedString("13900000105"))
        act("login_agree")
        act("login_send_code")
        waitFor(5) { StandInServer.lastSmsCode("13900000105") != null }
        nodes(tagged("login_code")).firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText)?.action }(AnnotatedString(StandInServer.lastSmsCode("13900000105")!!))
        val before = StandInServer.requests().size
        act("login_button")
        waitFor(10) { DeviceBindStandIn.boundUserId(cmei) != null && DeviceBindRepository.cmeiForMac("12:34:56:78:9B:15") != null }

        assertEquals(userId, DeviceBindStandIn.boundUserId(cmei))
        // The account's other earbud is known by its CMEI from the server's list.
        assertEquals("861234500000115", DeviceBindRepository.cmeiForMac("12:34:56:78:9B:15"))
        // The sign-in's start-up (SessionStopJob) asked the bound devices, the profile and the membership.
        val paths = listOf("device/devices", "device/app/profile", "membership/status")
        val asked = { path: String -> StandInServer.requests().drop(before).any { it.startsWith("GET ") && it.endsWith(path) } }
        waitFor(10) { paths.all(asked) }
        for (path in paths) assertTrue(path, asked(path))
        // The earbud without a CMEI is not bound, with the code's missing-credential message.
        waitFor(2) { ShadowLog.getLogsForTag("BtDeviceManager").any { "未获取设备凭证" in it.msg } }
        assertTrue(ShadowLog.getLogsForTag("BtDeviceManager").any { "12:34:56:78:9B:25" in it.msg && "未获取设备凭证" in it.msg })
    }
}
