/*
 * Value event pairing a required device address with an optional device id, with field-based
 * equality, hash and text.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;


public final class DeviceRemovedEvent {
    public final String macAddress;
    public final String deviceId;

    public DeviceRemovedEvent(String macAddress, String deviceId) {
        // Only the address is checked; deviceId may be null.
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        this.macAddress = macAddress;
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceRemovedEvent)) {
            return false;
        }
        DeviceRemovedEvent deviceRemovedEvent = (DeviceRemovedEvent) obj;
        if (!Intrinsics.areEqual(this.macAddress, deviceRemovedEvent.macAddress)) {
            return false;
        }
        // Two null ids count as equal here.
        return Intrinsics.areEqual(this.deviceId, deviceRemovedEvent.deviceId);
    }

    @Override
    public int hashCode() {
        int hashCode = this.macAddress.hashCode() * 31;
        String deviceId = this.deviceId;
        // Example: an address hash of 3 and a null id give 3 times 31 plus 0, which is 93.
        return hashCode + (deviceId == null ? 0 : deviceId.hashCode());
    }

    @Override
    public String toString() {
        return "DeviceRemovedEvent(macAddress=" + this.macAddress + ", deviceId=" + this.deviceId + ')';
    }
}
