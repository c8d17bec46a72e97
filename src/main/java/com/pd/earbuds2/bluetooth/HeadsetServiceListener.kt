/*
 * Keeps BluetoothManager2's shared headsetProxy in step with the headset profile service, setting
 * it on connect and clearing it on disconnect.
 */
package com.pd.earbuds2.bluetooth

import com.pd.earbuds2.bluetooth.BluetoothManager2.headsetProxy
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile

internal class HeadsetServiceListener : BluetoothProfile.ServiceListener {
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        if (profile == BluetoothProfile.HEADSET) {
            // The cast holds because the profile was checked to be HEADSET first.
            headsetProxy = proxy as BluetoothHeadset
        }
    }

    override fun onServiceDisconnected(profile: Int) {
        if (profile == BluetoothProfile.HEADSET) {
            headsetProxy = null
        }
    }
}
