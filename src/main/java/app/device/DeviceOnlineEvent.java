/*
 * Value event bundling what is known about a device: its address, optional device id, device
 * number, name, DeviceInfo and an optional session from IvsPreferences. All six fields take part
 * in equals, hashCode and toString, and the constructor rejects null for the four required ones.
 */
package app.device;


import com.pd.earbuds2.bluetooth.BluetoothManager;
import com.pd.earbuds2.ivs.IvsPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceOnlineEvent {
    public final String macAddress;
    /**
     * May be null; equality treats two null ids as equal.
     */
    public final String deviceId;
    public final String deviceNo;
    public final String deviceName;
    public final BluetoothManager.DeviceInfo deviceInfo;
    /**
     * May be null when no stored session is supplied.
     */
    public final IvsPreferences.StoredSession session;

    /**
     * deviceId and storedSession are not checked and may be null; the other four throw on null.
     */
    public DeviceOnlineEvent(String macAddress, String deviceId, String deviceNo, String deviceName, BluetoothManager.DeviceInfo deviceInfo, IvsPreferences.StoredSession storedSession) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(deviceNo, "deviceNo");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.macAddress = macAddress;
        this.deviceId = deviceId;
        this.deviceNo = deviceNo;
        this.deviceName = deviceName;
        this.deviceInfo = deviceInfo;
        this.session = storedSession;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceOnlineEvent)) {
            return false;
        }
        DeviceOnlineEvent deviceOnlineEvent = (DeviceOnlineEvent) obj;
        if (!Intrinsics.areEqual(this.macAddress, deviceOnlineEvent.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, deviceOnlineEvent.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceNo, deviceOnlineEvent.deviceNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, deviceOnlineEvent.deviceName)) {
            return false;
        }
        // DeviceInfo and StoredSession are compared with their own equals methods.
        if (!Intrinsics.areEqual(this.deviceInfo, deviceOnlineEvent.deviceInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.session, deviceOnlineEvent.session);
    }

    @Override
    public int hashCode() {
        int hashCode = this.macAddress.hashCode() * 31;
        String deviceId = this.deviceId;
        // Fields are folded in the order address, id, number, name, info, with each step
        // multiplying by 31; a null id adds 0.
        int hashCode2 = (this.deviceInfo.hashCode() + A4.a_2.e(A4.a_2.e((hashCode + (deviceId == null ? 0 : deviceId.hashCode())) * 31, 31, this.deviceNo), 31, this.deviceName)) * 31;
        IvsPreferences.StoredSession storedSession = this.session;
        // A null session adds 0 to the final value.
        return hashCode2 + (storedSession == null ? 0 : storedSession.hashCode());
    }

    @Override
    public String toString() {
        // The session is printed through its own toString.
        return "DeviceOnlineEvent(macAddress=" + this.macAddress + ", deviceId=" + this.deviceId + ", deviceNo=" + this.deviceNo + ", deviceName=" + this.deviceName + ", deviceInfo=" + this.deviceInfo + ", session=" + this.session + ')';
    }
}
