/*
 * Gson TypeToken that captures List<ScanBtDevice>, so a JSON list deserializes with its element
 * type.
 */
package com.pd.earbuds2.bluetooth

import com.google.gson.reflect.TypeToken

public class ScanBtDeviceListType : TypeToken<List<BluetoothManager.ScanBtDevice>>() {
}
