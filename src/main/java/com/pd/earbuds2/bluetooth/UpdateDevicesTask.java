/*
 * Runnable that pushes a stored device list into either scannedDevices or myDevices through i().
 * Kind 1 also saves the list to shared preferences.
 */
package com.pd.earbuds2.bluetooth;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class UpdateDevicesTask implements Runnable {
    public final List $updatedDevices;
    public final int kind;

    public UpdateDevicesTask(ArrayList list, int kind) {
        this.kind = kind;
        this.$updatedDevices = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BluetoothManager2.scannedDevices.i(this.$updatedDevices);
                return;
            // Only kind 1 persists. The list is written to JSON with Gson and stored under
            // my_devices. apply() writes in the background, so the i() update and the saved copy
            // are separate steps.
            case 1: {
                List updatedMyDevices = this.$updatedDevices;
                BluetoothManager2.myDevices.i(updatedMyDevices);
                Gson gson = BluetoothManager2.gson;
                String json = gson.toJson(updatedMyDevices);
                SharedPreferences sharedPreferences = BluetoothManager2.sharedPreferences;
                sharedPreferences.edit().putString("my_devices", json).apply();
                return;
            }
            // Kinds 0 and 2 push to scannedDevices. Kind 3 and any other kind push to myDevices
            // without saving.
            case 2:
                BluetoothManager2.scannedDevices.i(this.$updatedDevices);
                return;
            case 3:
                BluetoothManager2.myDevices.i(this.$updatedDevices);
                return;
            default:
                BluetoothManager2.myDevices.i(this.$updatedDevices);
                return;
        }
    }
}
