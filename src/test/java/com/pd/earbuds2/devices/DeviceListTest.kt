package com.pd.earbuds2.devices

import android.Manifest
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.devices.DevicesViewModel
import com.pd.earbuds2.AppTestRunner
import com.pd.earbuds2.MainActivity
import com.pd.earbuds2.OralingApp
import com.pd.earbuds2.R
import com.pd.earbuds2.press
import com.pd.earbuds2.pumpUntil
import com.pd.earbuds2.startSignedIn
import com.pd.earbuds2.tags
import com.pd.earbuds2.texts
import com.pd.earbuds2.bluetooth.BluetoothManager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.EarbudStandIn

/** The device list of the devices screen, fed by MainActivity's observers from the earbud's links and notifications. */
@RunWith(AppTestRunner::class)
class DeviceListTest {
    /**
     * The application under test; its shadow takes the permission grants.
     */
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()

    /**
     * Runs all main-looper work queued so far, so posted connection and notification callbacks
     * land before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aConnectedEarbudIsListedWithTheFirstBatteryLevelItReports() {
        shadowOf(app).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        // setup runs create through resume, so the activity is up before the earbud connects.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val mac = "12:34:56:78:9A:D1"
        val earbud = EarbudStandIn(mac, "PD88-A21", "111135130001", "SN0001", "PD88-A21", "PD", "PD Tech").powerOn()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        idle()
        // 255 is the earbud's "no reading", so the right earbud's level is the one shown.
        earbud.notifyBattery(255, 80, 50, 0, 3)
        idle()
        // ViewModelProvider on the activity returns the instance already held in the activity's
        // store when one exists, so this reads the state the activity holds.
        val devices = ViewModelProvider(activity)[DevicesViewModel::class.java]
        idle()
        // single fails the test if the MAC is listed twice or not at all.
        val row = devices.state.value.devices.single { it.mac == mac }
        assertEquals(true, row.connected)
        assertEquals(80, row.battery)
        assertEquals("PD88-A21", row.name)
        // The subtitle joins the connected label and the MAC with a middle dot, e.g. the label, "
        // · ", then 12:34:56:78:9A:D1.
        assertEquals(app.getString(R.string.device_connected) + " · " + mac, row.subtitle)
        // The activity ends with the test: a screen left running would go on collecting the app's shared flows in the next one.
        controller.pause().stop().destroy()
        idle()
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theDevicesPageScanOffersAnotherEarbudAndItsConnectButtonConnectsIt() {
        // Collects every activity startSignedIn launches, so each one can be destroyed at the end.
        val launched = mutableListOf<ActivityController<MainActivity>>()
        val first = EarbudStandIn("12:34:56:78:9A:D2", "PD88-A21", "111135130001", "SN0001", "PD88-A21", "PD", "PD Tech")
        val activity = startSignedIn(app, "13800000032", first, launched)
        // The home route tag must show before the drawer entry can be pressed.
        pumpUntil(10) { "home" in tags(activity) }
        press(activity, "drawer_devices")
        pumpUntil(10) { "device_scan_start" in texts(activity) }
        val mac = "12:34:56:78:9A:D3"
        // A second earbud, powered on only after the devices page shows its scan button.
        EarbudStandIn(mac, "PD88-A22", "111135130002", "SN0002", "PD88-A22", "PD", "PD Tech").powerOn()
        press(activity, "device_scan_start")
        pumpUntil(10) { "PD88-A22" in texts(activity) }
        // The found earbud sits under the devices_other_title section; on failure the message
        // prints all texts on screen.
        assertTrue(texts(activity).toString(), "devices_other_title" in texts(activity))
        // The found earbud's row is the one offering to connect (the known one shows it connected).
        press(activity, "devices_action_connect")
        // The wait ends once a GATT is held under the new earbud's MAC.
        pumpUntil(20) { BluetoothManager2.connectedGatts.containsKey(mac) }
        assertTrue(BluetoothManager2.connectedGatts.containsKey(mac))
        // runCatching keeps one failing teardown from skipping the rest.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        // With a condition that never holds, this just steps the looper through the bounded wait
        // after the destroys.
        pumpUntil(1) { false }
    }
}
