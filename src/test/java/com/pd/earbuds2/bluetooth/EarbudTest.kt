/*
 * Drives the process-wide BluetoothManager2 core against EarbudStandIn earbuds under Robolectric,
 * covering scanning, connecting and reading the identity, adapter off and on, saved devices with
 * auto-reconnect, rebonding after a failed connect, bonding started by an audio link, and battery
 * and key-gesture notifications. setUp wires the core's fields and receivers before any test calls
 * it. Each test powers on an earbud, drives the core, and drains the main looper after every step,
 * because callbacks and broadcasts run only then. Results are read from the core's maps and
 * LiveData. Nothing here resets the core between tests, so each test uses its own MAC and reads
 * only that address's entries.
 */
package com.pd.earbuds2.bluetooth

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import app.duplex.AgentType
import com.google.gson.Gson
import com.pd.earbuds2.R
import com.pd.earbuds2.device.ModeResolveRules
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.pd.earbuds2.AppTestRunner
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.shadow.api.Shadow
import standin.EarbudStandIn

/**
 * Earbud jobs through BluetoothManager2 against the earbud stand-in: scan, identity, battery and
 * key gestures.
 */
@RunWith(AppTestRunner::class)
class EarbudTest {
    /**
     * The application context: its shadow takes the permission grants, and the adapter and bond
     * broadcasts are sent through it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The core is a process-wide object that outlives each test, so every test brings its own earbud.
    private fun powerOn(mac: String) =
        EarbudStandIn(mac, "PD88-A21", "111135130001", "SN0001", "PD88-A21", "PD", "PD Tech").powerOn()

    /**
     * Runs every task queued on the main looper. GATT callbacks, broadcast receivers and posted
     * LiveData updates only happen when the looper is drained, so each step that expects a result
     * is followed by this call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        // Grants the scan, connect and fine-location permissions that the core's scan and GATT
        // calls are made under.
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
        )
        // Set up as OralingApp.onCreate sets the core up.
        BluetoothManager2.appContext = app
        // The preference file whose "my_devices" entry the saved-device test parses.
        BluetoothManager2.sharedPreferences = app.getSharedPreferences("bluetooth_devices", Context.MODE_PRIVATE)
        BluetoothManager2.gson = Gson()
        // The Robolectric default adapter. The scan test extracts the shadow of its LE scanner to
        // queue results, and the adapter test sets the scanner to null to see it replaced.
        BluetoothManager2.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        BluetoothManager2.bleScanner = BluetoothManager2.bluetoothAdapter.bluetoothLeScanner
        // Registers the receivers that the ACTION_STATE_CHANGED and ACTION_BOND_STATE_CHANGED
        // broadcasts sent by later tests reach. Without this step those broadcasts change nothing
        // in the core.
        BluetoothManager2.registerReceivers(app)
    }

    @Test
    fun scanListsTheEarbudButNotOtherDevices() {
        val mac = "12:34:56:78:9A:01"
        powerOn(mac)
        // A second device whose advert is parsed from raw bytes and the name "Speaker", queued on
        // the shadow scanner. The scan then reports it beside the earbud, and the list shows how a
        // device that is not this app's is classed.
        val speaker = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:00:00:00:00:01")
        val packet = byteArrayOf(2, 0x01, 0x06, 8, 0x09) + "Speaker".toByteArray()
        Shadow.extract<ShadowBluetoothLeScanner>(BluetoothManager2.bleScanner).addScanResult(
            ScanResult(speaker, ScanRecord.parseFromBytes(packet), -30, SystemClock.elapsedRealtimeNanos())
        )
        BluetoothManager2.startScan(app)
        idle()
        // Publishes the collected results to scannedDevicesLive; the idle after it lets any posted
        // update land before the value is read.
        BluetoothManager2.updateScannedDevicesUI()
        idle()
        val shown = BluetoothManager2.scannedDevicesLive.value!!
        val found = shown.single { it.deviceAddress == mac }
        assertEquals("PD88-A21", found.name)
        assertTrue(found.isOralingDevice)
        assertEquals(1, found.deviceCategory)
        // The core lists every device it hears; only an f100 advert marks an earbud of this app,
        // and those come first.
        val other = shown.single { it.deviceAddress == "AA:00:00:00:00:01" }
        assertEquals(false, other.isOralingDevice)
        assertEquals(100, other.deviceCategory)
        // The earbud heads the list even though the other device's result was queued first.
        assertEquals(mac, shown.first().deviceAddress)
    }

    @Test
    fun connectingReadsTheIdentityAndResolvesTheAssistant() {
        val mac = "12:34:56:78:9A:02"
        val earbud = powerOn(mac)
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        idle()
        // After one idle the link sits in connectedGatts, not pendingGatts, so the whole connect
        // ran within that drain.
        assertTrue(BluetoothManager2.connectedGatts.containsKey(mac))
        val info = BluetoothManager2.deviceInfoCache[mac]!!
        // The cached identity holds the values EarbudStandIn was built with, from its third
        // constructor argument on, in the same order.
        assertEquals(BluetoothManager.DeviceInfo("111135130001", "SN0001", "PD88-A21", "PD", "PD Tech"), info)
        assertEquals(AgentType.LINGXI, ModeResolveRules.resolveAssistantKind(info.model, info.cmei))
    }

    @Test
    fun adapterOffDropsTheLinksAndStopsTheScanAndOnGetsANewScanner() {
        val mac = "12:34:56:78:9A:04"
        val earbud = powerOn(mac)
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        // A scan started while a link is up, so one STATE_OFF broadcast is seen to stop both.
        BluetoothManager2.startScan(app)
        idle()
        assertTrue(BluetoothManager2.connectedGatts.containsKey(mac))
        assertEquals(true, BluetoothManager2.scanningLive.value)

        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        idle()
        assertTrue(BluetoothManager2.connectedGatts.isEmpty())
        assertEquals(false, BluetoothManager2.scanningLive.value)

        // Cleared on purpose: a non-null scanner after the STATE_ON broadcast shows the core
        // fetched a new one.
        BluetoothManager2.bleScanner = null
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        idle()
        assertNotNull(BluetoothManager2.bleScanner)
    }

    @Test
    fun aConnectedEarbudIsSavedAndReconnectsOnlyWhileAutoReconnectIsOn() {
        val mac = "12:34:56:78:9A:05"
        val earbud = powerOn(mac)
        earbud.bond()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        idle()
        // The saved list is stored as JSON and read back with the same Gson type the core uses.
        val saved = Gson().fromJson(BluetoothManager2.sharedPreferences.getString("my_devices", null), ScanBtDeviceListType().type) as List<BluetoothManager.ScanBtDevice>
        assertTrue(saved.any { it.deviceAddress == mac })
        assertTrue(BluetoothManager2.autoReconnectList.contains(mac))

        // Bluetooth goes off and on: every link, pending ones too, is gone. The auto-reconnect step
        // (BtDeviceTask 1) leaves a device alone while any link or pending link remains.
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        idle()
        // The off/on cycle leaves no link behind, so the two setAutoReconnect calls below are the
        // only thing that can bring one back.
        assertFalse(BluetoothManager2.connectedGatts.containsKey(mac))
        // With auto-reconnect off, draining the looper starts no connect for the saved MAC.
        BluetoothManager2.setAutoReconnect(false)
        idle()
        assertFalse(BluetoothManager2.connectedGatts.containsKey(mac))
        // Turning it on again makes the reconnect happen within the next idle.
        BluetoothManager2.setAutoReconnect(true)
        idle()
        assertTrue(BluetoothManager2.connectedGatts.containsKey(mac))
    }

    @Test
    fun gattStatus135RebondsOnlyOnce() {
        val mac = "12:34:56:78:9A:06"
        val earbud = powerOn(mac)
        earbud.bond()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        idle()
        // Takes the GATT from either map, since the link may still be pending, and feeds status
        // 135 with STATE_DISCONNECTED straight into the shadow's callback.
        val failAuth = {
            val gatt = BluetoothManager2.connectedGatts[mac] ?: BluetoothManager2.pendingGatts[mac]!!
            Shadow.extract<ShadowBluetoothGatt>(gatt).gattCallback.onConnectionStateChange(gatt, 135, BluetoothProfile.STATE_DISCONNECTED)
            idle()
        }
        // The first status-135 failure removes the bond.
        failAuth()
        assertEquals(BluetoothDevice.BOND_NONE, earbud.device.bondState)

        earbud.bond()
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        idle()
        // After bonding again, a second failure keeps the bond, so the rebond happens only once
        // for this MAC.
        failAuth()
        assertEquals(BluetoothDevice.BOND_BONDED, earbud.device.bondState)
    }

    @Test
    fun anAudioLinkBondsTheEarbudBeforeItsBleConnect() {
        val mac = "12:34:56:78:9A:07"
        val earbud = powerOn(mac)
        // Saves the earbud as one of the user's devices before its audio link comes up.
        BluetoothManager2.addOrUpdateMyDevice(BluetoothManager.ScanBtDevice("PD88-A21", mac, 1, -50))
        // ACL and A2DP come up on an unbonded earbud: BondTask bonds it and starts no GATT yet.
        earbud.connectAudio()
        idle()
        assertTrue(BluetoothManager2.bondPending.contains(mac))
        assertFalse(BluetoothManager2.pendingGatts.containsKey(mac) || BluetoothManager2.connectedGatts.containsKey(mac))
        // Once bonded, BondStateReceiver connects the BLE side.
        app.sendBroadcast(
            Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, earbud.device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
        )
        idle()
        // The bond broadcast clears the pending-bond mark and ends in a full BLE link within one
        // idle.
        assertFalse(BluetoothManager2.bondPending.contains(mac))
        assertTrue(BluetoothManager2.connectedGatts.containsKey(mac))
    }

    @Test
    fun assistantKindFollowsTheCmeiPrefix() {
        // The model plays no part in these cases. Blank model with cmei " 111135140007 " (spaces
        // included) gives LINGXI; "111135150007" gives LINGCE; an empty cmei also gives LINGCE.
        assertEquals(AgentType.LINGXI, ModeResolveRules.resolveAssistantKind("", " 111135140007 "))
        assertEquals(AgentType.LINGCE, ModeResolveRules.resolveAssistantKind("PD88-A21", "111135150007"))
        assertEquals(AgentType.LINGCE, ModeResolveRules.resolveAssistantKind("PD88-A21", ""))
    }

    @Test
    fun notificationsUpdateBatteryAndNameTheGesture() {
        val mac = "12:34:56:78:9A:03"
        val earbud = powerOn(mac)
        BluetoothManager2.connectDeviceDirect(earbud.device, app, mac)
        idle()
        earbud.notifyBattery(80, 75, 60, 1, 3)
        idle()
        // The battery notification arrives as a BatteryInfo with the MAC in front of the five
        // values, in the order they were sent.
        assertEquals(BluetoothManager.BatteryInfo(mac, 80, 75, 60, 1, 3), BluetoothManager2.gattLive.value)

        earbud.notifyGesture(BluetoothManager.KeyGestureEarSide.LEFT, BluetoothManager.KeyGestureType.DOUBLE_CLICK, 0)
        idle()
        val gesture = BluetoothManager2.keyGestureLive.value!!
        // The gesture's side and type names come from the app's string resources, so they follow
        // the resource values rather than enum names.
        assertEquals(app.getString(R.string.bluetooth_ear_side_left), gesture.getEarSideName())
        assertEquals(app.getString(R.string.bluetooth_gesture_type_double_click), gesture.getGestureTypeName())
    }
}
