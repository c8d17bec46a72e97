/*
 * Checks that the app's start reads the saved device list back into every place that holds
 * devices. restart() resets process state with freshProcess, runs OralingApp.onCreate again and
 * idles the main looper, so work the start posted there has run before the checks. The test saves
 * two devices as JSON under the prefs file and key the start reads. It then clears them and
 * restarts, expecting empty lists and an empty reconnect set.
 */
package com.pd.earbuds2

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.device.BluetoothBridge
import com.google.gson.Gson
import com.pd.earbuds2.bluetooth.BluetoothManager
import com.pd.earbuds2.bluetooth.BluetoothManager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** OralingApp.onCreate as Robolectric starts it: the saved devices come back at start. */
@RunWith(AppTestRunner::class)
class OralingAppTest {
    private val app = ApplicationProvider.getApplicationContext<OralingApp>()

    private fun restart() {
        freshProcess()
        app.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun savedDevicesReloadAtStartAndNoneGivesAnEmptyList() {
        val saved = listOf("12:34:56:78:9A:B1", "12:34:56:78:9A:B2").map {
            BluetoothManager.ScanBtDevice(name = "PD88-A21", deviceAddress = it, deviceType = 2, rssi = -50)
        }
        val prefs = app.getSharedPreferences("bluetooth_devices", Context.MODE_PRIVATE)
        prefs.edit().putString("my_devices", Gson().toJson(saved)).commit()
        restart()
        val addresses = saved.map { it.deviceAddress }
        assertEquals(addresses, BluetoothManager2.myDevicesLive.value!!.map { it.deviceAddress })
        assertEquals(addresses, BluetoothBridge.getDevices().map { it.macAddress })
        // The reconnect list is compared as a set, so only membership is checked there and not
        // order, unlike the two lists above.
        assertEquals(addresses.toSet(), BluetoothManager2.autoReconnectList)

        prefs.edit().clear().commit()
        restart()
        assertEquals(emptyList<Any>(), BluetoothManager2.myDevicesLive.value)
        assertEquals(emptyList<Any>(), BluetoothBridge.getDevices())
        assertEquals(emptySet<String>(), BluetoothManager2.autoReconnectList)
    }
}
