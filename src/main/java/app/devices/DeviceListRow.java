/*
 * Immutable row built by DevicesViewModel.updateDevices from each DeviceModel. Rows go through
 * deduplication and the connected-only filter and are then turned into DeviceUiItem entries.
 * Equality compares all six fields.
 */
package app.devices;

import androidx.fragment.app.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceListRow {
    public final String mac;
    public final String name;
    public final boolean connected;
    public final Integer battery;
    public final String cmei;
    public final String serialNumber;

    /**
     * mac, cmei and sn must be non-null; name and battery may be null, and battery is null for
     * devices that are not connected or have no level in 0..100.
     */
    public DeviceListRow(String mac, String name, boolean connected, Integer battery, String cmei, String sn) {
        Intrinsics.checkNotNullParameter(mac, "mac");
        Intrinsics.checkNotNullParameter(cmei, "cmei");
        Intrinsics.checkNotNullParameter(sn, "sn");
        this.mac = mac;
        this.name = name;
        this.connected = connected;
        this.battery = battery;
        this.cmei = cmei;
        this.serialNumber = sn;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceListRow)) {
            return false;
        }
        DeviceListRow deviceListRow = (DeviceListRow) obj;
        return Intrinsics.areEqual(this.mac, deviceListRow.mac) &&
                Intrinsics.areEqual(this.name, deviceListRow.name) &&
                this.connected == deviceListRow.connected &&
                Intrinsics.areEqual(this.battery, deviceListRow.battery) &&
                Intrinsics.areEqual(this.cmei, deviceListRow.cmei) &&
                Intrinsics.areEqual(this.serialNumber, deviceListRow.serialNumber);
    }

    public final int hashCode() {
        // A null battery adds 0; the hash uses the same six fields equals compares, so equal rows
        // hash alike.
        int hash = W_2.h(A4.a_2.e(this.mac.hashCode() * 31, 31, this.name), 31, this.connected);
        Integer battery = this.battery;
        return this.serialNumber.hashCode() + A4.a_2.e((hash + (battery == null ? 0 : battery.hashCode())) * 31, 31, this.cmei);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("DeviceListRow(mac=");
        builder.append(this.mac);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", connected=");
        builder.append(this.connected);
        builder.append(", battery=");
        builder.append(this.battery);
        builder.append(", cmei=");
        builder.append(this.cmei);
        builder.append(", sn=");
        // The serialNumber field is printed under the label sn, matching the constructor
        // parameter.
        return A4.a_2.l(this.serialNumber, ")", builder);
    }
}
