/*
 * Immutable value event carrying a device address and the DeviceInfo read for it, with value-based
 * equality, hashing and text form.
 */
package app.device;


import com.pd.earbuds2.bluetooth.BluetoothManager;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoUpdatedEvent {
    public final String macAddress;
    public final BluetoothManager.DeviceInfo deviceInfo;

    /**
     * Both arguments are required; passing null throws at construction.
     */
    public DeviceInfoUpdatedEvent(String macAddress, BluetoothManager.DeviceInfo deviceInfo) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.macAddress = macAddress;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfoUpdatedEvent)) {
            return false;
        }
        DeviceInfoUpdatedEvent deviceInfoUpdatedEvent = (DeviceInfoUpdatedEvent) obj;
        if (!Intrinsics.areEqual(this.macAddress, deviceInfoUpdatedEvent.macAddress)) {
            return false;
        }
        // Two events are equal only when the address strings match and the DeviceInfo objects are
        // equal under their own equals.
        return Intrinsics.areEqual(this.deviceInfo, deviceInfoUpdatedEvent.deviceInfo);
    }

    @Override
    public int hashCode() {
        // The result is the address hash times 31 plus the info hash; for example, hashes 2 and 5
        // give 67.
        return this.deviceInfo.hashCode() + (this.macAddress.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "DeviceInfoUpdatedEvent(macAddress=" + this.macAddress + ", deviceInfo=" + this.deviceInfo + ')';
    }
}
