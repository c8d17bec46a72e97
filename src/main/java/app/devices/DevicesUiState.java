/*
 * Immutable snapshot of the devices screen: known devices, the scanning flag and scan results.
 * DevicesViewModel keeps one in mutableState, and each update builds a replacement through copy.
 */
package app.devices;

import androidx.fragment.app.W_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DevicesUiState {
    public final List<DeviceUiItem> devices;
    public final boolean scanning;
    public final List<DeviceUiItem> scanned;

    public DevicesUiState(List devices, boolean scanning, List scanned) {
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(scanned, "scanned");
        this.devices = devices;
        this.scanning = scanning;
        this.scanned = scanned;
    }

    /**
     * Each set bit in mask keeps that field from state instead of the argument: 1 devices, 2
     * scanning, 4 scanned. Mask 3 keeps devices and scanning and takes scanned from the argument,
     * so a null list argument works only when its bit is set.
     */
    public static DevicesUiState copy(DevicesUiState state, ArrayList devices, boolean scanning, ArrayList scanned, int mask) {
        List newScanned = scanned;
        List newDevices = devices;
        if ((mask & 1) != 0) {
            newDevices = state.devices;
        }
        if ((mask & 2) != 0) {
            scanning = state.scanning;
        }
        if ((mask & 4) != 0) {
            newScanned = state.scanned;
        }
        state.getClass();
        // Fails when a list whose bit is clear was passed as null.
        Intrinsics.checkNotNullParameter(newDevices, "devices");
        Intrinsics.checkNotNullParameter(newScanned, "scanned");
        return new DevicesUiState(newDevices, scanning, newScanned);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicesUiState)) {
            return false;
        }
        DevicesUiState devicesUiState = (DevicesUiState) obj;
        return Intrinsics.areEqual(this.devices, devicesUiState.devices) &&
                this.scanning == devicesUiState.scanning &&
                Intrinsics.areEqual(this.scanned, devicesUiState.scanned);
    }

    public final int hashCode() {
        return this.scanned.hashCode() + W_2.h(this.devices.hashCode() * 31, 31, this.scanning);
    }

    public final String toString() {
        return "DevicesUiState(devices=" + this.devices + ", scanning=" + this.scanning + ", scanned=" + this.scanned + ")";
    }
}
