/*
 * One entry in either list of DevicesUiState, built in two places. DevicesViewModel.updateDevices
 * makes known-device items with fromScan false and identityMac "". DevicesStateCollector makes
 * scan items with connected false, battery null and fromScan true.
 */
package app.devices;

import androidx.fragment.app.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceUiItem {
    public final String mac;
    public final String name;
    public final boolean connected;
    public final Integer battery;
    public final String subtitle;
    /**
     * True only for items built from scan results by DevicesStateCollector.
     */
    public final boolean fromScan;
    /**
     * The scan device's identity address, or "" when it has none or the item is a known device;
     * updateDevices passes it to AppUtilsKt.isTargetDevice when checking scanned items again.
     */
    public final String identityMac;

    /**
     * mac and identityMac must be non-null; name, battery and subtitle may be null.
     */
    public DeviceUiItem(String mac, String name, boolean connected, Integer battery, String subtitle, boolean fromScan, String identityMac) {
        Intrinsics.checkNotNullParameter(mac, "mac");
        Intrinsics.checkNotNullParameter(identityMac, "identityMac");
        this.mac = mac;
        this.name = name;
        this.connected = connected;
        this.battery = battery;
        this.subtitle = subtitle;
        this.fromScan = fromScan;
        this.identityMac = identityMac;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceUiItem)) {
            return false;
        }
        DeviceUiItem deviceUiItem = (DeviceUiItem) obj;
        return Intrinsics.areEqual(this.mac, deviceUiItem.mac) &&
                Intrinsics.areEqual(this.name, deviceUiItem.name) &&
                this.connected == deviceUiItem.connected &&
                Intrinsics.areEqual(this.battery, deviceUiItem.battery) &&
                Intrinsics.areEqual(this.subtitle, deviceUiItem.subtitle) &&
                this.fromScan == deviceUiItem.fromScan &&
                Intrinsics.areEqual(this.identityMac, deviceUiItem.identityMac);
    }

    public final int hashCode() {
        int hash = W_2.h(A4.a_2.e(this.mac.hashCode() * 31, 31, this.name), 31, this.connected);
        Integer battery = this.battery;
        // A null battery adds 0; all seven fields that equals compares feed the hash.
        return this.identityMac.hashCode() + W_2.h(A4.a_2.e((hash + (battery == null ? 0 : battery.hashCode())) * 31, 31, this.subtitle), 31, this.fromScan);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("DeviceUiItem(mac=");
        builder.append(this.mac);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", connected=");
        builder.append(this.connected);
        builder.append(", battery=");
        builder.append(this.battery);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", fromScan=");
        builder.append(this.fromScan);
        builder.append(", identityMac=");
        return A4.a_2.l(this.identityMac, ")", builder);
    }
}
