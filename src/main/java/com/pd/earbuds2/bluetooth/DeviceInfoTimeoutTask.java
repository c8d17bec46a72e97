/*
 * Timeout task for a device-info read that shares an AtomicBoolean with whatever else delivers the
 * result. If the flag is still false, it sets the flag, caches the info when either identifier
 * passes the n_2.j0 check, and hands the partly read info to onSuccess.
 */
package com.pd.earbuds2.bluetooth;

import a4.n_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceInfoTimeoutTask implements Runnable {
    public final BluetoothManager.DeviceInfo $deviceInfo;
    public final String $deviceAddress;
    public final BluetoothManager.DeviceInfoCallback $callback;
    public final AtomicBoolean $isCallbackCalled;

    public DeviceInfoTimeoutTask(AtomicBoolean atomicBoolean, String str, BluetoothManager.DeviceInfo deviceInfo, BluetoothManager.DeviceInfoCallback deviceInfoCallback) {
        this.$isCallbackCalled = atomicBoolean;
        this.$deviceInfo = deviceInfo;
        this.$deviceAddress = str;
        this.$callback = deviceInfoCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AtomicBoolean isCallbackCalled = this.$isCallbackCalled;
        BluetoothManager.DeviceInfo deviceInfo = this.$deviceInfo;
        // A flag that is already true means the result was delivered, so this run does nothing.
        if (!isCallbackCalled.get()) {
            isCallbackCalled.set(true);
            // The info is cached under the address unless n_2.j0 holds for both getCmei() and
            // getSn(). The callback gets the info in either case.
            if (!n_2.j0(deviceInfo.getCmei()) || !n_2.j0(deviceInfo.getSn())) {
                BluetoothManager2.deviceInfoCache.put(this.$deviceAddress, deviceInfo);
            }
            this.$callback.onSuccess(deviceInfo);
            System.out.println("\u83b7\u53d6\u8bbe\u5907\u4fe1\u606f\u8d85\u65f6\uff0c\u8fd4\u56de\u5df2\u8bfb\u53d6\u7684\u6570\u636e");
        }
    }
}
