/*
 * Keeps BluetoothManager2's shared a2dpProxy in step with the A2DP profile service, setting it on
 * connect and clearing it on disconnect.
 */
package com.pd.earbuds2.bluetooth

import com.pd.earbuds2.bluetooth.BluetoothManager2.a2dpProxy
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothProfile

internal class A2dpServiceListener : BluetoothProfile.ServiceListener {
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        if (profile == BluetoothProfile.A2DP) {
            // The cast holds because the profile was checked to be A2DP first.
            a2dpProxy = proxy as BluetoothA2dp
        }
    }

    override fun onServiceDisconnected(profile: Int) {
        if (profile == BluetoothProfile.A2DP) {
            a2dpProxy = null
        }
    }
}
