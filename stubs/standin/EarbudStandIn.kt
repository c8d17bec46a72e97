// Earbud stand-in: one earbud on Robolectric's Bluetooth shadows. It advertises service f100, bonds, serves the f100 GATT service (f101-f105 identity reads, f110 battery, f111 TWS, f112 key gestures) and sends notifications when the run calls it.
package standin

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothA2dp
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothHeadset
import org.robolectric.shadows.ShadowBluetoothLeScanner
import java.util.UUID

/**
 * A run makes one per earbud with the identity the earbud answers (CMEI, SN, model, brand,
 * manufacturer), then [powerOn]: the phone's adapter is switched on and the earbud advertises
 * (its name and the 16-bit service UUID f100) to every LE scan, running or started later. When
 * the app opens a GATT to it, the earbud accepts the connection and serves its f100 service:
 * f101-f105 read as the UTF-8 identity, f110 reads as the last battery state, and f110/f111/f112
 * notify once the app has written ENABLE_NOTIFICATION to their CCCD. [notifyBattery] and
 * [notifyGesture] send what the run asks for to each connection that subscribed. [bond] and
 * [connectAudio] do the classic side: bond state and A2DP/headset links with the broadcasts the
 * system sends for them.
 */
class EarbudStandIn(
    val address: String,
    val name: String,
    val cmei: String,
    val sn: String,
    val model: String,
    val brand: String,
    val manufacturer: String,
    val rssi: Int = -50,
) {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val adapter: BluetoothAdapter =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    private val main = Handler(Looper.getMainLooper())

    /** The phone's view of this earbud (the adapter hands out one object per address). */
    val device: BluetoothDevice = adapter.getRemoteDevice(address)

    /** Battery state [left, right, case, chargeStatus, inEar], as f110 carries it. */
    private var battery = byteArrayOf(100, 100, 100, 0, 0)

    /** TWS state [connectState, role] (role 1 = master), as f111 carries it. */
    private var tws = byteArrayOf(1, 1)

    // One attribute table per GATT connection (each client has its own copy of the service).
    private class Link(val gatt: BluetoothGatt, val service: BluetoothGattService)

    private val links = ArrayList<Link>()

    init {
        require(name.startsWith("PD88-") || name.startsWith("RV-")) { "earbud names start with PD88- or RV-" }
        val shadow = Shadow.extract<ShadowBluetoothDevice>(device)
        shadow.setName(name)
        shadow.setType(BluetoothDevice.DEVICE_TYPE_DUAL)
        // The earbud accepts pairing: createBond() from the app bonds it.
        shadow.setCreatedBond(true)
        shadow.setGattConnectionInterceptor { gatt -> main.post { accept(gatt) } }
    }

    /** Switches the phone's Bluetooth on and starts advertising. */
    fun powerOn(): EarbudStandIn {
        val shadowAdapter = Shadow.extract<ShadowBluetoothAdapter>(adapter)
        shadowAdapter.setEnabled(true)
        shadowAdapter.setState(BluetoothAdapter.STATE_ON)
        // Scans started from now on receive it when they start ...
        Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner).addScanResult(advertisement())
        // ... and running scans receive it now and again every 100 ms while the earbud is on, as
        // a real earbud keeps advertising (a scan's list may be cleared after its first result).
        if (!advertising) {
            advertising = true
            advertise.run()
        }
        return this
    }

    private var advertising = false

    private val advertise: Runnable = object : Runnable {
        override fun run() {
            // The run (Robolectric's Application) this earbud was made for has ended.
            if (RuntimeEnvironment.getApplication() !== context) return
            val result = advertisement()
            val scanner = Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
            for (scan in scanner.activeScans) {
                val callback = scan.scanCallback() ?: continue
                val filters = scan.scanFilters()
                if (filters == null || filters.isEmpty() || filters.any { it.matches(result) }) {
                    callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
                }
            }
            main.postDelayed(this, 100)
        }
    }

    /** The advertising packet: flags, the complete 16-bit service list (f100), the complete name. */
    private fun advertisement(): ScanResult {
        val nameBytes = name.toByteArray(Charsets.UTF_8)
        val packet = byteArrayOf(2, 0x01, 0x06) +
            byteArrayOf(3, 0x03, 0x00, 0xF1.toByte()) +
            byteArrayOf((nameBytes.size + 1).toByte(), 0x09) + nameBytes
        val record = ScanRecord.parseFromBytes(packet)
        return ScanResult(device, record, rssi, SystemClock.elapsedRealtimeNanos())
    }

    // The app opened a GATT to this earbud: serve the f100 service and report the connection.
    private fun accept(gatt: BluetoothGatt) {
        val shadowGatt = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val service = buildService()
        shadowGatt.addDiscoverableService(service)
        for (characteristic in service.characteristics) {
            if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
                shadowGatt.allowCharacteristicNotification(characteristic)
            }
        }
        links.removeAll { it.gatt === gatt }
        links.add(Link(gatt, service))
        shadowGatt.notifyConnection(address)
    }

    private fun buildService(): BluetoothGattService {
        val service = BluetoothGattService(uuid(0xF100), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        fun readable(id: Int, value: String) {
            val c = BluetoothGattCharacteristic(uuid(id), BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ)
            c.value = value.toByteArray(Charsets.UTF_8)
            service.addCharacteristic(c)
        }
        readable(0xF101, cmei)
        readable(0xF102, sn)
        readable(0xF103, model)
        readable(0xF104, brand)
        readable(0xF105, manufacturer)
        fun notifying(id: Int, readableToo: Boolean, value: ByteArray) {
            val properties = BluetoothGattCharacteristic.PROPERTY_NOTIFY or
                (if (readableToo) BluetoothGattCharacteristic.PROPERTY_READ else 0)
            val c = BluetoothGattCharacteristic(uuid(id), properties, BluetoothGattCharacteristic.PERMISSION_READ)
            c.value = value.copyOf()
            c.addDescriptor(
                BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE)
                    .also { it.value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE }
            )
            service.addCharacteristic(c)
        }
        notifying(0xF110, true, battery)
        notifying(0xF111, false, tws)
        notifying(0xF112, false, byteArrayOf(0, 0, 0))
        return service
    }

    /**
     * Sends a battery state (levels 0-100, chargeStatus, inEar) on f110 to every connection that
     * enabled its notifications; later f110 reads answer it too.
     */
    fun notifyBattery(left: Int, right: Int, case: Int, chargeStatus: Int, inEar: Int) {
        battery = byteArrayOf(left.toByte(), right.toByte(), case.toByte(), chargeStatus.toByte(), inEar.toByte())
        notify(0xF110, battery)
    }

    /** Sends a key gesture [side, gesture, param] on f112 (side 1 left, 2 right, 3 both; gesture 1-6). */
    fun notifyGesture(side: Int, gesture: Int, param: Int) {
        notify(0xF112, byteArrayOf(side.toByte(), gesture.toByte(), param.toByte()))
    }

    /** Sends the TWS state [connectState, role] on f111. */
    fun notifyTws(connectState: Int, role: Int) {
        tws = byteArrayOf(connectState.toByte(), role.toByte())
        notify(0xF111, tws)
    }

    /** How many connections the last notification reached (those whose CCCD was enabled). */
    var lastNotified = 0
        private set

    private fun notify(id: Int, value: ByteArray) {
        lastNotified = 0
        for (link in links.toList()) {
            val shadowGatt = Shadow.extract<ShadowBluetoothGatt>(link.gatt)
            if (!shadowGatt.isConnected || shadowGatt.isClosed) continue
            val characteristic = link.service.getCharacteristic(uuid(id)) ?: continue
            if (id == 0xF110) characteristic.value = value.copyOf()
            val cccd = characteristic.getDescriptor(CCCD)?.value ?: continue
            if (!cccd.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) continue
            characteristic.value = value.copyOf()
            val callback = shadowGatt.gattCallback ?: continue
            callback.onCharacteristicChanged(link.gatt, characteristic, value.copyOf())
            lastNotified++
        }
    }

    /** Drops every GATT connection from the earbud's side (out of range, powered off). */
    fun disconnectGatt() {
        for (link in links.toList()) {
            Shadow.extract<ShadowBluetoothGatt>(link.gatt).notifyDisconnection(address)
        }
        links.clear()
    }

    /** Completes pairing: bonded, listed among the adapter's bonded devices, with the bond broadcasts. */
    fun bond() {
        val shadowAdapter = Shadow.extract<ShadowBluetoothAdapter>(adapter)
        val bonded = LinkedHashSet(adapter.bondedDevices ?: emptySet())
        if (device.bondState != BluetoothDevice.BOND_BONDED) {
            broadcastBond(BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_NONE)
            Shadow.extract<ShadowBluetoothDevice>(device).setBondState(BluetoothDevice.BOND_BONDED)
            broadcastBond(BluetoothDevice.BOND_BONDED, BluetoothDevice.BOND_BONDING)
        }
        bonded.add(device)
        shadowAdapter.setBondedDevices(bonded)
    }

    private fun broadcastBond(state: Int, previous: Int) {
        context.sendBroadcast(
            Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous)
        )
    }

    /**
     * Brings up the audio side the way a bonded earbud does: ACL, then A2DP and headset
     * connected, with the system broadcasts. The A2DP and headset proxies the adapter hands out
     * list the earbud as connected.
     */
    fun connectAudio() {
        val shadowAdapter = Shadow.extract<ShadowBluetoothAdapter>(adapter)
        val a2dp = Shadow.newInstanceOf(BluetoothA2dp::class.java)
        val headset = Shadow.newInstanceOf(BluetoothHeadset::class.java)
        Shadow.extract<ShadowBluetoothA2dp>(a2dp).addDevice(device, BluetoothProfile.STATE_CONNECTED)
        Shadow.extract<ShadowBluetoothHeadset>(headset).addDevice(device, BluetoothProfile.STATE_CONNECTED)
        if (!shadowAdapter.hasActiveProfileProxy(BluetoothProfile.A2DP)) shadowAdapter.setProfileProxy(BluetoothProfile.A2DP, a2dp)
        if (!shadowAdapter.hasActiveProfileProxy(BluetoothProfile.HEADSET)) shadowAdapter.setProfileProxy(BluetoothProfile.HEADSET, headset)
        shadowAdapter.setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED)
        shadowAdapter.setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED)
        Shadow.extract<ShadowBluetoothDevice>(device).setConnected(true)
        context.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        context.sendBroadcast(
            Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED)
                .putExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, BluetoothProfile.STATE_CONNECTING)
        )
    }

    companion object {
        /** The Client Characteristic Configuration descriptor. */
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** The full UUID of a 16-bit id on the Bluetooth base UUID, e.g. 0xF100. */
        fun uuid(id: Int): UUID = UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id))
    }
}
