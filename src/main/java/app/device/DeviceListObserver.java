package app.device;

import androidx.lifecycle.G;

/**
 * Republishes the device list whenever the observed device data changes.
 */
public final class DeviceListObserver implements G, R3.f_2 {

    @Override
    public final kotlin.jvm.functions.Function1 a() {
        return DeviceListLambda.listCallback;
    }

    @Override
    public final void b(Object it) {
        BluetoothBridge.publishDevices();
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        // Equality and hash both come only from DeviceListLambda.listCallback, so any two instances
        // compare equal.
        if (other instanceof G && (other instanceof R3.f_2)) {
            if (DeviceListLambda.listCallback.equals(((R3.f_2) other).a())) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return DeviceListLambda.listCallback.hashCode();
    }
}
