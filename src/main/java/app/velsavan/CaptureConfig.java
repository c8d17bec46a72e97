/*
 * Immutable value holding one audio capture choice: a route, an integer audio source, and two
 * optional AudioDeviceInfo entries (preferred input and communication device). Equality and
 * hashing cover all four fields, so configs with the same route, source and devices compare equal
 * and can be used as map keys or checked for change.
 */
package app.velsavan;

import android.media.AudioDeviceInfo;

import java.util.Objects;

public final class CaptureConfig {
    public final AudioDeviceInfo communicationDevice;
    public final int audioSource;
    public final AudioDeviceInfo preferredInputDevice;
    public final AudioRoute route;

    public CaptureConfig(AudioRoute audioRoute, int i, AudioDeviceInfo audioDeviceInfo, AudioDeviceInfo audioDeviceInfo2) {
        this.route = audioRoute;
        this.audioSource = i;
        this.preferredInputDevice = audioDeviceInfo;
        this.communicationDevice = audioDeviceInfo2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CaptureConfig)) {
            return false;
        }
        CaptureConfig captureConfig = (CaptureConfig) object;
        // Route is compared by reference with !=, while both devices use Objects.equals, so a null
        // device only matches another null.
        if (this.route != captureConfig.route) {
            return false;
        }
        if (this.audioSource != captureConfig.audioSource) {
            return false;
        }
        if (!Objects.equals(this.preferredInputDevice, captureConfig.preferredInputDevice)) {
            return false;
        }
        AudioDeviceInfo audioDeviceInfo = this.communicationDevice;
        AudioDeviceInfo audioDeviceInfo2 = captureConfig.communicationDevice;
        if (!Objects.equals(audioDeviceInfo, audioDeviceInfo2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over route, source and both devices, where a null device adds 0;
        // for example, source 1 with no devices gives ((h*31+1)*31)*31, with h the route hash.
        int c = (this.route.hashCode() * 31 + this.audioSource) * 31;
        AudioDeviceInfo audioDeviceInfo = this.preferredInputDevice;
        int hashCode;
        int i = 0;
        if (audioDeviceInfo == null) {
            hashCode = 0;
        } else {
            hashCode = audioDeviceInfo.hashCode();
        }
        c = (c + hashCode) * 31;
        AudioDeviceInfo audioDeviceInfo2 = this.communicationDevice;
        if (audioDeviceInfo2 != null) {
            i = audioDeviceInfo2.hashCode();
        }
        return c + i;
    }

    @Override
    public final String toString() {
        return "CaptureConfig(route=" + this.route + ", audioSource=" + this.audioSource + ", preferredInputDevice=" + this.preferredInputDevice + ", communicationDevice=" + this.communicationDevice + ")";
    }
}
