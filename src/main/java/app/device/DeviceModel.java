/*
 * Immutable snapshot of one Bluetooth device: identity, connection state, left, right and case
 * battery levels, identifiers, firmware and an online flag. Every string field except deviceId
 * must be non-null. copy builds a modified snapshot and uses a bit mask to choose each field's
 * source. equals, hashCode and toString cover all sixteen fields.
 */
package app.device;

import androidx.fragment.app.W_2;
import kotlin.jvm.internal.Intrinsics;


public final class DeviceModel {
    public final String macAddress;
    public final String name;
    public final int deviceType;
    /**
     * Kept as a raw int; nothing in this class limits or names its values.
     */
    public final int connectionStatus;
    public final boolean isOralingDevice;
    /**
     * Battery values are stored as given; no range is enforced here.
     */
    public final int leftBattery;
    public final int rightBattery;
    public final int caseBattery;
    public final String cmei;
    public final String sn;
    public final String model;
    public final String brand;
    public final String manufacturer;
    public final String firmwareVersion;
    /**
     * The only nullable field, and the one SessionIdLookupLambda fills from a stored session.
     */
    public final String deviceId;
    public final boolean isOnline;

    /**
     * A null in any string parameter other than deviceId throws before any field is set.
     */
    public DeviceModel(String macAddress, String name, int deviceType, int connectionStatus, boolean isOralingDevice, int leftBattery, int rightBattery, int caseBattery, String cmei, String sn, String model, String brand, String manufacturer, String firmwareVersion, String deviceId, boolean isOnline) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cmei, "cmei");
        Intrinsics.checkNotNullParameter(sn, "sn");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(firmwareVersion, "firmwareVersion");
        this.macAddress = macAddress;
        this.name = name;
        this.deviceType = deviceType;
        this.connectionStatus = connectionStatus;
        this.isOralingDevice = isOralingDevice;
        this.leftBattery = leftBattery;
        this.rightBattery = rightBattery;
        this.caseBattery = caseBattery;
        this.cmei = cmei;
        this.sn = sn;
        this.model = model;
        this.brand = brand;
        this.manufacturer = manufacturer;
        this.firmwareVersion = firmwareVersion;
        this.deviceId = deviceId;
        this.isOnline = isOnline;
    }

    // A set bit in mask keeps the original value of that field instead of the given one.
    public static DeviceModel copy(DeviceModel deviceModel, int leftBattery, int rightBattery, int caseBattery, String cmei, String sn, String model, String brand, String manufacturer, String deviceId, int mask) {
        // macAddress, name, deviceType, connectionStatus, isOralingDevice, firmwareVersion and
        // isOnline always come from the original; no parameter or mask bit can change them.
        String macAddress = deviceModel.macAddress;
        String name = deviceModel.name;
        int deviceType = deviceModel.deviceType;
        int connectionStatus = deviceModel.connectionStatus;
        boolean isOralingDevice = deviceModel.isOralingDevice;
        // Bits 32 through 16384 select leftBattery, rightBattery, caseBattery, cmei, sn, model,
        // brand, manufacturer and deviceId in that order, skipping 8192; bits 1 to 16, bit 8192
        // and higher bits have no effect.
        leftBattery = (mask & 32) != 0 ? deviceModel.leftBattery : leftBattery;
        rightBattery = (mask & 64) != 0 ? deviceModel.rightBattery : rightBattery;
        caseBattery = (mask & 128) != 0 ? deviceModel.caseBattery : caseBattery;
        cmei = (mask & 256) != 0 ? deviceModel.cmei : cmei;
        sn = (mask & 512) != 0 ? deviceModel.sn : sn;
        model = (mask & 1024) != 0 ? deviceModel.model : model;
        brand = (mask & 2048) != 0 ? deviceModel.brand : brand;
        manufacturer = (mask & 4096) != 0 ? deviceModel.manufacturer : manufacturer;
        String firmwareVersion = deviceModel.firmwareVersion;
        // Example: mask 49151 has every bit from 1 to 32768 set except 16384, so only deviceId is
        // taken from the argument, and a null argument clears it.
        deviceId = (mask & 16384) != 0 ? deviceModel.deviceId : deviceId;
        boolean isOnline = deviceModel.isOnline;
        // These checks run after the mask is applied, so passing null for a string field whose bit
        // is clear throws here.
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cmei, "cmei");
        Intrinsics.checkNotNullParameter(sn, "sn");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(firmwareVersion, "firmwareVersion");
        // The result is always a new instance; the original is left unchanged.
        return new DeviceModel(macAddress, name, deviceType, connectionStatus, isOralingDevice, leftBattery, rightBattery, caseBattery, cmei, sn, model, brand, manufacturer, firmwareVersion, deviceId, isOnline);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceModel)) {
            return false;
        }
        DeviceModel deviceModel = (DeviceModel) obj;
        // Fields are compared one by one in declaration order, and the method returns false at the
        // first difference.
        if (!Intrinsics.areEqual(this.macAddress, deviceModel.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, deviceModel.name)) {
            return false;
        }
        // Primitive fields use ==, and string fields use Intrinsics.areEqual, which also treats
        // two nulls as equal.
        if (this.deviceType != deviceModel.deviceType) {
            return false;
        }
        if (this.connectionStatus != deviceModel.connectionStatus) {
            return false;
        }
        if (this.isOralingDevice != deviceModel.isOralingDevice) {
            return false;
        }
        if (this.leftBattery != deviceModel.leftBattery) {
            return false;
        }
        if (this.rightBattery != deviceModel.rightBattery) {
            return false;
        }
        if (this.caseBattery != deviceModel.caseBattery) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cmei, deviceModel.cmei)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sn, deviceModel.sn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, deviceModel.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, deviceModel.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturer, deviceModel.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firmwareVersion, deviceModel.firmwareVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, deviceModel.deviceId)) {
            return false;
        }
        // isOnline is compared last, so two models that differ only in online state are unequal.
        return this.isOnline == deviceModel.isOnline;
    }

    @Override
    public int hashCode() {
        // Every field compared in equals feeds this hash, so equal models hash alike.
        int hash = A4.a_2.e(A4.a_2.e(A4.a_2.e(A4.a_2.e(A4.a_2.e(A4.a_2.e(A4.a_2.c(this.caseBattery, A4.a_2.c(this.rightBattery, A4.a_2.c(this.leftBattery, W_2.h(A4.a_2.c(this.connectionStatus, A4.a_2.c(this.deviceType, A4.a_2.e(this.macAddress.hashCode() * 31, 31, this.name), 31), 31), 31, this.isOralingDevice), 31), 31), 31), 31, this.cmei), 31, this.sn), 31, this.model), 31, this.brand), 31, this.manufacturer), 31, this.firmwareVersion);
        String deviceId = this.deviceId;
        // A null deviceId contributes 0.
        int hashCode = deviceId == null ? 0 : deviceId.hashCode();
        // isOnline is folded in last: the running value is multiplied by 31 and its Boolean hash
        // is added.
        return Boolean.hashCode(this.isOnline) + ((hash + hashCode) * 31);
    }

    @Override
    public String toString() {
        return "DeviceModel(macAddress=" + this.macAddress + ", name=" + this.name + ", deviceType=" + this.deviceType + ", connectionStatus=" + this.connectionStatus + ", isOralingDevice=" + this.isOralingDevice + ", leftBattery=" + this.leftBattery + ", rightBattery=" + this.rightBattery + ", caseBattery=" + this.caseBattery + ", cmei=" + this.cmei + ", sn=" + this.sn + ", model=" + this.model + ", brand=" + this.brand + ", manufacturer=" + this.manufacturer + ", firmwareVersion=" + this.firmwareVersion + ", deviceId=" + this.deviceId + ", isOnline=" + this.isOnline + ')';
    }
}
