/*
 * Value event pairing a device address with an optional device id, with field-based equality, hash
 * and text.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;


public final class DeviceOfflineEvent {
    public final String macAddress;
    public final String deviceId;

    /**
     * Neither argument is checked, but hashCode calls macAddress.hashCode(), so the address must
     * be non-null for hashing.
     */
    public DeviceOfflineEvent(String macAddress, String deviceId) {
        this.macAddress = macAddress;
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceOfflineEvent)) {
            return false;
        }
        DeviceOfflineEvent deviceOfflineEvent = (DeviceOfflineEvent) obj;
        if (!Intrinsics.areEqual(this.macAddress, deviceOfflineEvent.macAddress)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceId, deviceOfflineEvent.deviceId);
    }

    @Override
    public int hashCode() {
        int hashCode = this.macAddress.hashCode() * 31;
        String deviceId = this.deviceId;
        // The result is the address hash times 31 plus the id hash, or plus 0 when the id is null.
        return hashCode + (deviceId == null ? 0 : deviceId.hashCode());
    }

    @Override
    public String toString() {
        return "DeviceOfflineEvent(macAddress=" + this.macAddress + ", deviceId=" + this.deviceId + ')';
    }
}
