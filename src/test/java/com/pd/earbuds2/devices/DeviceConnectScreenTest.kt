package com.pd.earbuds2.devices

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.device.BluetoothBridge
import app.device.UserManager
import app.devices.DevicesViewModel
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.screen
import com.pd.earbuds2.tag
import com.pd.earbuds2.text
import com.pd.earbuds2.bluetooth.BluetoothManager2
import java.time.Duration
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.shadows.ShadowChoreographer
import standin.EarbudStandIn
import standin.StandInServer
import com.pd.earbuds2.api.ApiClient
import com.pd.earbuds2.api.LoginRequest
import com.pd.earbuds2.api.SmsSendRequest
import kotlinx.coroutines.runBlocking

/**
 * The device_connect screen as the start shows it: its scan lists the earbud switched on while
 * the screen is open and leaves other devices out; picking the earbud bonds and connects it and goes home.
 */
@RunWith(AppTestRunner::class)
class DeviceConnectScreenTest {
    /**
     * The application under test; its shadow receives the runtime permission grants below.
     */
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()
    /**
     * Null until the test builds the activity; screen, texts, route and click all dereference it
     * with !!, so they may only be called after setup.
     */
    private var controller: ActivityController<MainActivity>? = null

    /**
     * Rebuilt on each call, so every check reads the tree as it is drawn at that moment.
     */
    private fun screen() = com.pd.earbuds2.screen(controller!!.get().window.decorView)

    /**
     * Texts of all nodes, with text-less nodes dropped; the waits test membership in this list.
     */
    private fun texts() = screen().mapNotNull { it.text() }

    /**
     * The first tag found on screen counts as the route, e.g. device_connect before the pick and
     * home after it.
     */
    private fun route() = screen().firstNotNullOfOrNull { it.tag() }

    // The scan screen's radar animates without end: with Robolectric's frames paused, time and
    // frames only move in the bounded steps taken here.
    private fun waitFor(done: () -> Boolean) = pumpUntil(10, 16, 0, done = done)

    private fun click(text: String) = com.pd.earbuds2.click(screen(), text)

    @After
    fun destroy() {
        // Frames are let run again before teardown, undoing the pause the test set, so later tests
        // do not start with frames paused.
        ShadowChoreographer.setPaused(false)
        // runCatching lets teardown go on when the activity was never built or a lifecycle step
        // throws.
        runCatching { controller?.pause()?.stop()?.destroy() }
        // Ten idle steps of 50 ms each let half a second of main-looper work, delayed posts
        // included, run out after the destroy.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theScanListsTheEarbudOnlyAndPickingItConnectsAndGoesHome() {
        // Every permission the scan and connect paths may check is granted up front, so no
        // permission request stalls the flow.
        shadowOf(app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        // Signed in with the stand-in server (a picked earbud is bind-checked there).
        StandInServer.start()
        val phone = "13800000031"
        runBlocking {
            ApiClient.apiService.sendSms(SmsSendRequest(phone))
            val data = ApiClient.apiService.login(LoginRequest(phone, StandInServer.lastSmsCode(phone)!!, "test-device")).data!!
            UserManager.instance!!.saveLogin(data.phone, data.nickName.orEmpty(), data.access_token, data.userId)
        }
        // A device that is not an earbud, used to show that the scan leaves it out.
        val speaker = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:00:00:00:00:05")
        // Raw advertising bytes carrying the name Speaker, parsed below into a scan record.
        val packet = byteArrayOf(2, 0x01, 0x06, 8, 0x09) + "Speaker".toByteArray()
        // Planted in the shadow scanner before the screen opens, so a scan started by the screen
        // can report it alongside the earbud.
        Shadow.extract<ShadowBluetoothLeScanner>(BluetoothManager2.bleScanner).addScanResult(
            ScanResult(speaker, ScanRecord.parseFromBytes(packet), -30, SystemClock.elapsedRealtimeNanos())
        )
        // Frames are paused so the endless radar animation cannot run freely; waitFor steps time
        // and frames itself.
        ShadowChoreographer.setPaused(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The screen counts as ready once its scan button text shows.
        waitFor { "device_scan_start" in texts() }
        assertEquals("device_connect", route())

        // As a new user does: the earbud is switched on with the screen open, then the scan starts.
        val mac = "12:34:56:78:9A:D5"
        val earbud = EarbudStandIn(mac, "PD88-A21", "111135130001", "SN0001", "PD88-A21", "PD", "PD Tech").powerOn()
        click("device_scan_start")
        waitFor { "PD88-A21" in texts() }
        assertTrue("PD88-A21" in texts())
        // The planted speaker result must not reach the drawn list.
        assertFalse("Speaker" in texts())
        // The screen's view model lists this scan's earbud alone.
        val devices = ViewModelProvider(controller!!.get())[DevicesViewModel::class.java]
        // Only the earbud's MAC is in the view model's scanned list, so the filtering holds in the
        // state itself and not just in what is drawn.
        assertEquals(listOf(mac), devices.state.value.scanned.map { it.mac })

        // Picking the row starts the bond and connection; the wait below ends once the route tag
        // becomes home.
        click("PD88-A21")
        waitFor { route() == "home" }
        assertEquals("home", route())
        // Once home, every view of the connection must agree: bonded, a GATT held under the MAC,
        // the value 1 in both the live device list and the bridge's list, and the view model's row
        // marked connected.
        assertEquals(BluetoothDevice.BOND_BONDED, earbud.device.bondState)
        assertTrue(BluetoothManager2.connectedGatts.containsKey(mac))
        assertEquals(1, BluetoothManager2.myDevicesLive.value!!.single { it.deviceAddress == mac }.connection)
        assertEquals(1, BluetoothBridge.getDevices().single { it.macAddress == mac }.connectionStatus)
        assertEquals(true, devices.state.value.devices.single { it.mac == mac }.connected)
    }
}
